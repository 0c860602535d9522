/*
 * Forwards events to OmegaSDK through one shared instance. trackEvent sends a name with a params
 * map, and trackSimpleEvent sends the name alone.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Event tracking, sent to Omega.
 */
public class TrackService {
    private static final TrackService INSTANCE = new TrackService();

    public static TrackService getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String name, Map<String, Object> params) {
        OmegaSDK.trackEvent(name, params);
    }

    public void trackSimpleEvent(String name) {
        OmegaSDK.trackEvent(name);
    }
}
