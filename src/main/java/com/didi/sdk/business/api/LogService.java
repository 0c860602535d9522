/*
 * Writes info-level messages to android.util.Log through one shared instance. The tagged info
 * passes the caller's tag through, while the one-argument info and log both use the fixed tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * App log, written to android.util.Log; messages without a tag go under "LogService".
 */
public class LogService {
    private static final String TAG = "LogService";
    private static final LogService INSTANCE = new LogService();

    public static LogService getLogger() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }
}
