/*
 * Shows a short toast with the given text on the stored application context, through one shared
 * instance.
 */
package com.didi.sdk.business.api;

import android.widget.Toast;

public class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void showToast(String text) {
        Toast.makeText(AppContextProvider.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
