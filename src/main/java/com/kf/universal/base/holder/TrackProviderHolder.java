/*
 * Static slot for one TrackInfoProvider. getTrackInfoProvider returns null until a provider is
 * set, and setting again replaces it.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.api.provider.TrackInfoProvider;

public class TrackProviderHolder {

    private static TrackInfoProvider trackInfoProvider;

    public static TrackInfoProvider getTrackInfoProvider() {
        return trackInfoProvider;
    }

    public static void setTrackInfoProvider(TrackInfoProvider provider) {
        trackInfoProvider = provider;
    }
}
