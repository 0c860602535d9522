/*
 * Reads the "channel" entry from the app's manifest meta-data, and returns an empty string if the
 * context, the meta-data bundle or the entry is missing.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.didi.sdk.business.api.AppContextProvider;

public class SystemUtil {

    /**
     * The app's "channel" meta-data, "" where the build sets none.
     */
    public static String getChannelId() {
        Context context = AppContextProvider.getInstance().getAppContext();
        // Before the app context is set, no lookup is possible.
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The default of getString also covers a bundle that lacks the key.
            return info.metaData == null ? "" : info.metaData.getString("channel", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
