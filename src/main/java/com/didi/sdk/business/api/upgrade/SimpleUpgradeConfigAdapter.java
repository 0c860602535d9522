/*
 * Declares an upgrade settings base whose getHost returns a constant default until a subclass
 * overrides it.
 */
package com.didi.sdk.business.api.upgrade;

/**
 * The upgrade checker's settings; a subclass overrides the ones it needs.
 */
public class SimpleUpgradeConfigAdapter {

    public String getHost() {
        return "";
    }
}
