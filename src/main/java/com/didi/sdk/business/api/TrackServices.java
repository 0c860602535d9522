/*
 * Exposes the shared TrackService through a static getTracker accessor.
 */
package com.didi.sdk.business.api;

public class TrackServices {

    public static TrackService getTracker() {
        return TrackService.getInstance();
    }
}
