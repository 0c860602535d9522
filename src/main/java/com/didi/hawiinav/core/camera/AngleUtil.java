/*
 * Static helpers for heading math in degrees: a signed difference folded into -180 to 180,
 * unwrapping of a heading across 360, and a planar bearing between two coordinates.
 */
package com.didi.hawiinav.core.camera;

import com.didi.map.outer.model.LatLng;

/**
 * 角度工具类
 */
public class AngleUtil {
    public static final int DEFAULT_LIMIT = 50;
    public static final int DOUBLE_CIRCLE_DEGREES = 720;
    public static final long INTERVAL_MS = 1000L;
    public static final int SMOOTH_STEPS = 4;

    /**
     * 计算两个角度之差，并归一化到 -180 ~ 180
     * @param angle
     * @param reference
     * @return angle - reference，归一化后的结果
     */
    public static float normalizeAngleDelta(float angle, float reference) {
        float delta = angle - reference;
        // Only one 360 correction is applied per side, so the inputs must differ by less than 540;
        // for example, 10 - 350 = -340 becomes 20.
        if (delta < -180.0) {
            delta += 360.0f;
        }

        if (delta > 180.0) {
            delta -= 360.0f;
        }

        return delta;
    }

    public static float unwrapAngle(float previous, float next) {
        // For example, previous 350 and next 10 returns 370, so the sequence stays continuous.
        if ((previous - next) > 180.0) {
            return next + 360f;
        }
        return next;
    }

    public static float calcBearing(LatLng latLng1, LatLng latLng2) {
        if (latLng1 == null || latLng2 == null) {
            return 0f;
        }
        //atan2 结果为从正东起逆时针的角度，-180 ~ 180
        double radians = Math.atan2(latLng2.latitude - latLng1.latitude,latLng2.longitude - latLng1.longitude);
        //转换为从正北起顺时针的角度
        double bearing = 90.0 - radians / Math.PI * 180.0;
        return (float) bearing;
    }
}
