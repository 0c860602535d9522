/*
 * A singleton that keeps the application context after init; getContext returns null until init
 * runs.
 */
package com.didichuxing.tracklib;

import android.content.Context;

import com.didichuxing.tracklib.util.DebugToast;

/**
 * @Description 安全检测入口，持有应用上下文
 */
public class SecurityTracker {

    private static final SecurityTracker INSTANCE = new SecurityTracker();

    private Context context;

    public static SecurityTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context, so an activity passed in is not retained.
        this.context = context.getApplicationContext();
        DebugToast.init(context);
    }

    public Context getContext() {
        return context;
    }
}
