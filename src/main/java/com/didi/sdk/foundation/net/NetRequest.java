/*
 * Holds the host, api and params for NetClient.send. The builder keeps params in insertion order,
 * and NetUtil keeps that order when it builds the form.
 */
package com.didi.sdk.foundation.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A call of one api: posted to host + api with the params as a form.
 */
public class NetRequest {
    final String host;
    final String api;
    final Map<String, ?> params;

    NetRequest(String host, String api, Map<String, ?> params) {
        this.host = host;
        this.api = api;
        this.params = params;
    }

    public static class Builder {
        private String host;
        private String api;
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setApi(String api) {
            this.api = api;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * Nothing is checked here: a host or api left unset is passed on as null.
         */
        public NetRequest build() {
            return new NetRequest(host, api, params);
        }
    }
}
