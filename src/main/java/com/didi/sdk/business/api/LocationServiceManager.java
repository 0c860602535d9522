/*
 * Keeps the current location config in a volatile field on one shared instance. It is null until
 * set, and each set replaces the previous value.
 */
package com.didi.sdk.business.api;

/**
 * Holds the location config that the location engine reads.
 */
public class LocationServiceManager {
    private static final LocationServiceManager INSTANCE = new LocationServiceManager();
    private volatile LocationConfig config;

    public static LocationServiceManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(LocationConfig config) {
        this.config = config;
    }

    public LocationConfig getConfig() {
        return config;
    }
}
