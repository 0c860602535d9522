/*
 * Wraps the private performance_upload_params SharedPreferences file with typed string and boolean
 * getters and setters.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * scheme 带来的上传参数，存在 SharedPreferences
 */
public class UploadParams {
    private static final String NAME = "performance_upload_params";

    private final SharedPreferences sp;

    private UploadParams(Context context) {
        // It uses the application context so that an instance doesn't keep an activity alive.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static UploadParams getInstance(Context context) {
        // Each call builds a new wrapper, but all of them read and write the same named file.
        return new UploadParams(context);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
