/*
 * Compares coordinates and POIs either exactly or within a small tolerance, measures great-circle
 * distance on a sphere, and names a map vendor's coordinate system. All methods are static and
 * stateless, and the POI check builds LatLng values and reuses the exact comparison.
 */
package com.didi.sdk.map.common.base.mapconfig;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {
    private static double EARTH_RADIUS_M = 6370693.5d;
    private static double DEG_TO_RAD = 0.01745329252d;

    /**
     * Returns false if either side is null. Latitude and longitude are tested separately with
     * isClose, so this is a per-axis box test, not a distance test.
     */
    public static boolean isNearSame(LatLng src, LatLng dest) {
        return src != null && dest != null && isClose(src.latitude, dest.latitude) && isClose(src.longitude, dest.longitude);
    }

    public static boolean isExactSame(LatLng src, LatLng dest) {
        if (src == null || dest == null) {
            return false;
        }
        // Uses exact double equality, so values that differ only by rounding count as different.
        if (src.latitude == dest.latitude && src.longitude == dest.longitude) {
            return true;
        }
        return false;
    }

    public static boolean isSamePoi(RpcPoi poi1, RpcPoi poi2) {
        if (poi1 == null || !poi1.isBaseInfoValid() || poi2 == null || !poi2.isBaseInfoValid()) {
            return false;
        }
        return isExactSame(new LatLng(poi1.base_info.lat, poi1.base_info.lng), new LatLng(poi2.base_info.lat, poi2.base_info.lng));
    }

    // Values within about 1e-5 degrees count as equal.
    private static boolean isClose(double lat1, double lat2) {
        return Math.abs(lat1 - lat2) <= 9.9999997E-6f;
    }

    // Great-circle distance in meters between two points given as longitude and latitude.
    public static double distance(double lng1, double lat1, double lng2, double lat2) {
        double ew1 = lng1 * DEG_TO_RAD;
        double ns1 = lat1 * DEG_TO_RAD;
        double ew2 = lng2 * DEG_TO_RAD;
        double ns2 = lat2 * DEG_TO_RAD;
        // Uses the spherical law of cosines. Two points one degree of latitude apart on one
        // meridian give acos of about 0.017453 rad, which times the radius is about 111,190 m.
        double cosine = Math.sin(ns1) * Math.sin(ns2) + Math.cos(ns1) * Math.cos(ns2) * Math.cos(ew1 - ew2);
        // Rounding can push the cosine just past ±1, where Math.acos returns NaN. Clamping keeps
        // identical points at 0 m.
        if (cosine > 1.0d) {
            cosine = 1.0d;
        } else if (cosine < -1.0d) {
            cosine = -1.0d;
        }
        return Math.acos(cosine) * EARTH_RADIUS_M;
    }

    public static String getCoordType(MapVendor mapType) {
        // Every vendor other than GOOGLE, null included, gets gcj02.
        if (mapType == MapVendor.GOOGLE)
            return "wgs84";
        else
            return "gcj02";
    }
}
