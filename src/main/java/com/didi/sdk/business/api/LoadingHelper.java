/*
 * Shows a non-cancelable progress dialog over a given activity and keeps at most one. show first
 * dismisses any current dialog, and dismiss clears the reference, so repeated dismiss calls do
 * nothing.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * One loading indicator at a time, over the activity that asked for it.
 */
public class LoadingHelper {
    private static final LoadingHelper INSTANCE = new LoadingHelper();
    private Dialog loading;

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        // A null activity returns early and leaves any current dialog showing.
        if (activity == null) {
            return;
        }
        dismiss();
        loading = new Dialog(activity);
        loading.setContentView(new ProgressBar(activity));
        loading.setCancelable(false);
        loading.show();
    }

    public void dismiss() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
