/*
 * Exposes the shared TrackService through a static getInstance accessor.
 */
package com.didi.sdk.business.api;

public class OmegaTracker {

    public static TrackService getInstance() {
        return TrackService.getInstance();
    }
}
