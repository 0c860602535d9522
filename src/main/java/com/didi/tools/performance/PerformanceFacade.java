/*
 * Static entry points that pass launch tracking, timed keys and page reports straight through to
 * LaunchTracker, so callers never depend on the launch package directly.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchTracker;

import java.util.Map;

/**
 * 转发给 LaunchTracker 的Facade
 */
public class PerformanceFacade {

    public static void track(Map<String, Object> params) {
        LaunchTracker.track(params);
    }

    public static void trackTime(String key, long localTime) {
        LaunchTracker.trackTime(key, localTime);
    }

    public static void reportPage(Map<String, Object> pageInfo) {
        LaunchTracker.reportPage(pageInfo);
    }

}
