/*
 * Wraps android.util.Log so that each message is written only while LogGate.isEnabled returns
 * true. The overloads without a tag use the fixed tag "SecurityChecker".
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * @Description 日志打印工具
 */
public class SecurityLog {

    private static final String TAG = "SecurityChecker";

    public static void verbose(String msg) {
        verbose(TAG, msg);
    }

    public static void verbose(String tag, String msg) {
        if (LogGate.isEnabled()) {
            Log.v(tag, msg);
        }
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        if (LogGate.isEnabled()) {
            Log.i(tag, msg);
        }
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }


    public static void debug(String tag, String msg) {
        if (LogGate.isEnabled()) {
            Log.d(tag, msg);
        }
    }



    public static void errorMessage(String tag, String msg) {
        // Passes no throwable, so only the message is logged at error level.
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (LogGate.isEnabled()) {
            Log.e(tag, msg, tr);
        }
    }

}
