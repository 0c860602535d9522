/*
 * A singleton that forwards info and error messages to Android's Log, with the caller's key as the
 * log tag.
 */
package com.didi.tools.performance.scheme;

import android.util.Log;

/**
 * scheme 日志，key 作为 tag
 */
public class Logger {
    private static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void info(String key, String msg) {
        Log.i(key, msg);
    }

    public void error(String key, String msg) {
        Log.e(key, msg);
    }
}
