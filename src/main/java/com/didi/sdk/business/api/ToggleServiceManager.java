/*
 * Exposes the shared toggle provider through a static getInstance accessor.
 */
package com.didi.sdk.business.api;

public class ToggleServiceManager {

    public static ToggleServiceProvider getInstance() {
        return ToggleServiceProvider.getInstance();
    }
}
