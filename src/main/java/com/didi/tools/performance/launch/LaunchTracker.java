/*
 * Records launch stage timestamps in a shared insertion-ordered map and reports them through
 * Omega. track sends a launch event with a snapshot of the stages, and reportPage sends a page
 * event, then starts a splash session that runs from the first recorded stage to now.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.PerformanceKeys;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 启动和页面耗时上报
 */
public class LaunchTracker {
    /**
     * 启动各阶段的时间点，按记录顺序
     */
    static final Map<String, Long> stages = new LinkedHashMap<>();

    /**
     * 上报启动，带上已记录的阶段
     */
    public static void track(Map<String, Object> params) {
        Map<String, Object> report = new HashMap<>(params);
        // A copy is taken so that later stage writes don't change this report.
        report.put(PerformanceKeys.keyStages, new LinkedHashMap<>(stages));
        Omega.trackEvent(PerformanceKeys.keyTechLaunch, report);
    }

    public static void trackTime(String key, long localTime) {
        // Reusing a key overwrites its time but keeps the key in its original position.
        stages.put(key, localTime);
    }

    /**
     * 上报页面；启动后的首个页面是 splash，从第一个阶段到此刻为它的耗时
     */
    public static void reportPage(Map<String, Object> pageInfo) {
        Omega.trackEvent(PerformanceKeys.keyTechPage, pageInfo);
        long now = System.currentTimeMillis();
        // With no stages, the session starts and ends now, so its span is zero.
        long start = stages.isEmpty() ? now : stages.values().iterator().next();
        new SplashActivitySpeedSession.Builder()
                .setName((String) pageInfo.get(PerformanceKeys.keyName))
                .setStartTime(start)
                .setEndTime(now)
                .start();
    }
}
