/*
 * Collects an api name and ordered params for HttpRequestManager, which posts them to the host
 * that CommonParams gives.
 */
package com.didi.sdk.foundation.net;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A call of one api on the app's api host, carrying the language of the device.
 */
public class MultiLocaleRequestParam {
    /**
     * Read by HttpRequestManager, which is in the same package.
     */
    final String api;
    final Map<String, Object> params;

    MultiLocaleRequestParam(String api, Map<String, Object> params) {
        this.api = api;
        this.params = params;
    }

    public static class Builder {
        private String api;
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder api(String api) {
            this.api = api;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> params) {
            this.params.putAll(params);
            return this;
        }

        public MultiLocaleRequestParam build() {
            // lang is added on every build and replaces any lang set earlier; a zh_CN default
            // locale gives zh-CN.
            params.put("lang", Locale.getDefault().toLanguageTag());
            return new MultiLocaleRequestParam(api, params);
        }
    }
}
