/*
 * Describes a named launch segment: id and name are fixed at construction, and duration stays zero
 * until setDuration.
 */
package com.didi.tools.performance.launch;

/**
 * 启动过程中的一段耗时
 */
public class LaunchSpeedSession {
    final String id;
    final String name;
    long duration;

    public LaunchSpeedSession(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
