/*
 * Decides whether a distance lies within a drag-dependent adsorb rate of the screen width,
 * choosing which MapLevelConfig rate applies by sensing type. It keeps no state and only reads
 * ScreenUtil and MapLevelConfig.
 */
package com.didi.sdk.map.common.base.mapconfig;

import android.content.Context;

import com.didi.sdk.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingRangeChecker {

    public static final String SYNC_DEPARTURE_SENSING_TYPE = "sync_departure_sensing_type";
    public static final String DESTINATION_SENSING_TYPE = "destination_sensing_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeDef {
    }

    /**
     * The distance must use the same unit as the screen width, since one is divided by the other.
     * A null context or negative distance returns false before any rate is read.
     */
    public static boolean isInRange(double distance, int mapdragTimes, Context context, String sensingType) {
        boolean isReachTo = false;
        if (context == null) {
            return false;
        }
        if (distance < 0) {
            return false;
        }
        // Compares the distance as a fraction of the screen size with the adsorb rate.
        if (SYNC_DEPARTURE_SENSING_TYPE.equals(sensingType)) {
            // Take a distance of 40 on a 1080-wide screen, which gives about 0.037. With zero
            // drags and the toggle off, the sync type accepts it against 0.05. The destination
            // type after one drag rejects it against 0.01.
            double deltaPercentage = distance / ScreenUtil.getScreenWidth(context);
            if (deltaPercentage <= MapLevelConfig.getSyncDepartureAdsorbRate(mapdragTimes)) {
                isReachTo = true;
            }
            return isReachTo;
        } else if (DESTINATION_SENSING_TYPE.equals(sensingType)) {
            double deltaPercentage = distance / ScreenUtil.getScreenWidth(context);
            if (deltaPercentage <= MapLevelConfig.getAdsorbRate(mapdragTimes)) {
                isReachTo = true;
            }
            return isReachTo;
        } else {
            // Unknown or null sensing types follow the same rule as the destination type.
            double deltaPercentage = distance / ScreenUtil.getScreenWidth(context);
            if (deltaPercentage <= MapLevelConfig.getAdsorbRate(mapdragTimes)) {
                isReachTo = true;
            }
            return isReachTo;
        }
    }
}
