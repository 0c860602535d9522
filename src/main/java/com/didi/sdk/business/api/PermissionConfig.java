/*
 * Carries the permission module's start-up settings as final fields, built through Builder. The
 * setters return the builder so calls chain. build copies the builder's current values, so
 * changing the builder afterwards does not alter a config that is already built. Anything left
 * unset is null, or 0 for mode.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * What the app hands the permission module at start: its application, whose resources give the
 * module's texts, a mode, and the callback that hears every denial.
 */
public class PermissionConfig {
    private final Application application;
    private final int mode;
    private final Callback callback;

    /**
     * The constructor is private, so instances come only from Builder.build.
     */
    private PermissionConfig(Builder builder) {
        application = builder.application;
        mode = builder.mode;
        callback = builder.callback;
    }

    public Application getApplication() {
        return application;
    }

    public Callback getCallback() {
        return callback;
    }

    /**
     * The callback receives no argument, so an implementation learns only that a denial happened.
     */
    public interface Callback {
        void onPermissionDenied();
    }

    public static class Builder {
        private Application application;
        private int mode;
        private Callback callback;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public PermissionConfig build() {
            return new PermissionConfig(this);
        }
    }
}
