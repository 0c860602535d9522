package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.protobuf.SourceType;

/**
 * The location engine's settings, with the delegate that answers its live questions.
 */
public class LocationConfig {
    public final Application application;
    public final SourceType sourceType;
    public final String channel;
    public final boolean enabled;
    public final String key;
    public final Delegate delegate;

    private LocationConfig(Builder builder) {
        application = builder.application;
        sourceType = builder.sourceType;
        channel = builder.channel;
        enabled = builder.enabled;
        key = builder.key;
        delegate = builder.delegate;
    }

    public interface Delegate {
        CityUpdateProvider getCityUpdateProvider();

        boolean isOnline();

        boolean isServing();

        interface CityUpdateProvider {
            String getHost();

            String getPath();

            boolean isDebug();

            long getUpdateInterval();

            int getMaxRetryCount();
        }
    }

    public static class Builder {
        private Application application;
        private SourceType sourceType;
        private String channel;
        private boolean enabled;
        private String key;
        private Delegate delegate;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setDelegate(Delegate delegate) {
            this.delegate = delegate;
            return this;
        }

        public LocationConfig build() {
            return new LocationConfig(this);
        }
    }
}
