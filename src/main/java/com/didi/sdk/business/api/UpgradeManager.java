/*
 * Keeps the upgrade config in a volatile field on one shared instance. It is null until setConfig
 * runs, each call replaces the value, and any thread reads the latest one.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter;

/**
 * Holds the upgrade config that the upgrade checker reads.
 */
public class UpgradeManager {
    private static final UpgradeManager INSTANCE = new UpgradeManager();
    private volatile SimpleUpgradeConfigAdapter config;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(SimpleUpgradeConfigAdapter config) {
        this.config = config;
    }

    public SimpleUpgradeConfigAdapter getConfig() {
        return config;
    }
}
