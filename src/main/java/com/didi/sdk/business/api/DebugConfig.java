/*
 * Reads the debuggable flag from the stored context's application info on every call, and answers
 * false while no context has been set.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Debug state of the app: on while the app is built debuggable.
 */
public class DebugConfig {
    public static final DebugConfig instance = new DebugConfig();

    public boolean isDebug() {
        Context context = AppContextProvider.getInstance().getAppContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
