/*
 * Holds the application context in one shared instance. Readers get null until setAppContext runs,
 * and each set replaces the previous value.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The application context, set once by the app's start.
 */
public class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();
    private Context appContext;

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }
}
