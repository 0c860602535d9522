/*
 * Supplies map zoom levels and adsorb rates, each with a built-in default that an Apollo toggle
 * can replace with an experiment param when the toggle allows it. Zoom levels come from params
 * keyed by level type, the overlay level from the show_poi_maplevel param, and adsorb rates depend
 * on how many times the map was dragged. SensingRangeChecker compares screen-relative distances
 * with these rates.
 */
package com.didi.sdk.map.common.base.mapconfig;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {
    public static final String TAG;
    public static final String MIN_MAPLEVEL = "min_maplevel";
    public static final String NORMAL_MAPLEVEL = "normal_maplevel";
    public static final String SHOW_POI_MAPLEVEL = "show_poi_maplevel";
    public static final float SHOW_POI_DEFAULT_LEVEL = 15.0f;
    public static final float MIN_LEVEL_FALLBACK = 14.0f;
    private static final float NORMAL_LEVEL_DEFAULT = 17.0f;
    private static final float ADSORB_RATE_MAX = 0.05f;

    static {
        TAG = "twohundredtwentysixsfsts";
    }

    public static float getMapLevel(String levelType) {
        if (TextUtils.isEmpty(levelType))
            return NORMAL_LEVEL_DEFAULT;
        // An empty type gives 17. "normal_maplevel" in any letter case defaults to 17 and every
        // other type to 14. When the toggle allows it, the experiment param named by the type
        // replaces that default.
        float mapLevel = NORMAL_MAPLEVEL.equalsIgnoreCase(levelType) ? NORMAL_LEVEL_DEFAULT : MIN_LEVEL_FALLBACK;

        IToggle toggle = Apollo.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(levelType, Float.valueOf(mapLevel)).floatValue();
        }
        return mapLevel;
    }

    public static float getOverlayLevel() {
        IToggle toggle = Apollo.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(SHOW_POI_MAPLEVEL, Float.valueOf(SHOW_POI_DEFAULT_LEVEL)).floatValue();
        }
        return SHOW_POI_DEFAULT_LEVEL;
    }

    public static boolean isPickupFoldEnabled() {
        IToggle toggle = Apollo.getToggle("roam_mapPickUpTitle_foldStrategy");
        return toggle.allow();
    }

    /**
     * Only a drag count of zero returns the 0.05 maximum. Every other count, negatives included,
     * returns 0.01, and no toggle is consulted.
     */
    public static float getAdsorbRate(int mapdragTimes) {
        float nearestRate = 0.01f;
        if (mapdragTimes == 0) {
            nearestRate = ADSORB_RATE_MAX;
        }
        SensingUtil.log(TAG, "getAdosorbRate" + " =" + "--" + "nearestRate=" + nearestRate + "--" + "mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    public static float getSyncDepartureAdsorbRate(int mapdragTimes) {
        float nearestRate = ADSORB_RATE_MAX;
        IToggle toggle = Apollo.getToggle("map_alter_pickup_point_510");
        if (toggle.allow()) {
            // With the toggle allowed, zero drags read max_range (default "0.05"), one drag reads
            // middle_range ("0.01"), and more drags read min_range ("0.00"). A negative count
            // keeps 0.05, as does every count when the toggle is not allowed.
            if (mapdragTimes == 0) {
                // Params are cast to String and parsed, so a non-numeric value makes
                // Float.parseFloat throw NumberFormatException.
                nearestRate = Float.parseFloat((String) toggle.getExperiment().getParam("max_range", (Object) "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat((String) toggle.getExperiment().getParam("middle_range", (Object) "0.01"));
            } else if (mapdragTimes > 1) {
                nearestRate = Float.parseFloat((String) toggle.getExperiment().getParam("min_range", (Object) "0.00"));
            }
        }

        SensingUtil.log(TAG, "getSyncDepartureAdosorbRate" + "-" + "toggle.allow()=" + toggle.allow() + "--" + "nearestRate=" + nearestRate + "--" + "mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }
}
