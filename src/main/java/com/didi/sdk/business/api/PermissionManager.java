/*
 * Keeps the permission config in a volatile field on one shared instance, so a set on any thread
 * is seen by later reads. The config is null until set.
 */
package com.didi.sdk.business.api;

/**
 * Holds the permission config that the app sets at start.
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    private volatile PermissionConfig config;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public PermissionConfig getConfig() {
        return config;
    }

    public void setConfig(PermissionConfig config) {
        this.config = config;
    }
}
