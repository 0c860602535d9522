/*
 * Exposes the shared toggle provider through a static getProvider accessor.
 */
package com.didi.sdk.business.api;

public class ToggleServices {

    public static ToggleServiceProvider getProvider() {
        return ToggleServiceProvider.getInstance();
    }
}
