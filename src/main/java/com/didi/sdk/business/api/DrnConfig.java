/*
 * Bundles the application and the network settings for the container through two builders. The
 * outer Builder takes the network settings and receives the application only at build, so one
 * builder can make configs for different applications. NetConfig's builder collects a
 * common-params map and two map suppliers. Any part left unset stays null in the built object.
 */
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

    /**
     * The constructor is private, so Builder.build is the only way to create a config.
     */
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
        public final Map<String, ?> commonParams;
        public final Supplier<Map<String, ?>> emptyParamsProvider;
        public final Supplier<Map<String, ?>> netParamsProvider;

        /**
         * Copies the builder's current values, so later changes to the builder do not alter a
         * NetConfig that is already built.
         */
        private NetConfig(Builder builder) {
            commonParams = builder.commonParams;
            emptyParamsProvider = builder.emptyParamsProvider;
            netParamsProvider = builder.netParamsProvider;
        }

        public static class Builder {
            private Map<String, ?> commonParams;
            private Supplier<Map<String, ?>> emptyParamsProvider;
            private Supplier<Map<String, ?>> netParamsProvider;

            public Builder setCommonParams(Map<String, ?> commonParams) {
                this.commonParams = commonParams;
                return this;
            }

            public Builder setEmptyParamsProvider(Supplier<Map<String, ?>> provider) {
                this.emptyParamsProvider = provider;
                return this;
            }

            public Builder setNetParamsProvider(Supplier<Map<String, ?>> provider) {
                this.netParamsProvider = provider;
                return this;
            }

            public NetConfig build() {
                return new NetConfig(this);
            }
        }
    }
}
