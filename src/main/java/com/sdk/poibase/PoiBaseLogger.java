/*
 * Writes map log lines to the app log service only while MapFeatureFlags reports map logging on;
 * log formats with String.format first.
 */
package com.sdk.poibase;

import com.didi.sdk.business.api.LogServiceProvider;

/**
 * 地图日志，地图日志开关打开时写入
 */
public class PoiBaseLogger {

    public static void log(String tag, String format, Object... args) {
        info(tag, String.format(format, args));
    }

    public static void info(String tag, String msg) {
        if (MapFeatureFlags.isMapLogEnabled()) {
            LogServiceProvider.getLogService().info(tag, msg);
        }
    }
}
