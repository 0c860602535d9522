package com.didi.hawiinav.core.camera;

import com.didi.map.outer.model.LatLng;

public final class PointInterpolator {

    // Linear interpolation between a and b; factor 0 yields a, 1 yields b
    public LatLng interpolate(float factor, LatLng a, LatLng b) {
        // Longitude difference is not wrapped, so points across the 180th meridian interpolate the
        // long way.
        double latDiff = b.latitude - a.latitude;
        double lngDiff = b.longitude - a.longitude;

        double lat2 = a.latitude + latDiff * factor;
        double lng2 = a.longitude + lngDiff * factor;

        return new LatLng(lat2, lng2);
    }
}
