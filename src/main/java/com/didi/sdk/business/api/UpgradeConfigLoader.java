/*
 * Returns the upgrade config most recently passed to provide, or null before any has been
 * provided, whatever application loadConfig receives.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter;

/**
 * Loads the upgrade config that a flavour of the app provides; null when none does.
 */
public class UpgradeConfigLoader {
    private static final UpgradeConfigLoader INSTANCE = new UpgradeConfigLoader();
    private SimpleUpgradeConfigAdapter provided;

    public static UpgradeConfigLoader getInstance() {
        return INSTANCE;
    }

    public void provide(SimpleUpgradeConfigAdapter config) {
        // Passing null clears the config, so loadConfig returns null again.
        provided = config;
    }

    public SimpleUpgradeConfigAdapter loadConfig(Application app) {
        return provided;
    }
}
