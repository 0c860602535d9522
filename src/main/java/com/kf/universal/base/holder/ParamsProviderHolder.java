/*
 * Static slot for one ParamsProvider. The getter returns null until a provider is set, and each
 * set replaces the last.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.api.provider.ParamsProvider;

public class ParamsProviderHolder {

    private static ParamsProvider paramsProvider;

    public static ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    public static void setParamsProvider(ParamsProvider provider) {
        paramsProvider = provider;
    }
}
