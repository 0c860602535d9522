package com.didi.sdk.business.api;

import android.app.Application;

import java.util.Map;
import java.util.function.Supplier;

/**
 * What the React Native container needs from the app: its application and the params of its requests.
 */
public class DrnConfig {
    public final Application application;
    public final NetConfig netConfig;

    private DrnConfig(Application application, NetConfig netConfig) {
        this.application = application;
        this.netConfig = netConfig;
    }

    public static class Builder {
        private NetConfig netConfig;

        public Builder setNetConfig(NetConfig netConfig) {
            this.netConfig = netConfig;
            return this;
        }

        public DrnConfig build(Application app) {
            return new DrnConfig(app, netConfig);
        }
    }

    public static class NetConfig {
        public final Map<String, Object> commonParams;
        public final Supplier<Map<String, Object>> emptyParamsProvider;
        public final Supplier<Map<String, Object>> netParamsProvider;

        private NetConfig(Builder builder) {
            commonParams = builder.commonParams;
            emptyParamsProvider = builder.emptyParamsProvider;
            netParamsProvider = builder.netParamsProvider;
        }

        public static class Builder {
            private Map<String, Object> commonParams;
            private Supplier<Map<String, Object>> emptyParamsProvider;
            private Supplier<Map<String, Object>> netParamsProvider;

            public Builder setCommonParams(Map<String, Object> commonParams) {
                this.commonParams = commonParams;
                return this;
            }

            public Builder setEmptyParamsProvider(Supplier<Map<String, Object>> provider) {
                this.emptyParamsProvider = provider;
                return this;
            }

            public Builder setNetParamsProvider(Supplier<Map<String, Object>> provider) {
                this.netParamsProvider = provider;
                return this;
            }

            public NetConfig build() {
                return new NetConfig(this);
            }
        }
    }
}
