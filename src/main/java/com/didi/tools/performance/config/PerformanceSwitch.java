/*
 * Mutable global flag for launch monitoring, on by default.
 */
package com.didi.tools.performance.config;

/**
 * 性能监控开关
 */
public class PerformanceSwitch {

    public static boolean launchEnabled = true;
}
