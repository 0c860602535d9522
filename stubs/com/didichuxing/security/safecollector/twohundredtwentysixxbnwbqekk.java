// Stand-in for the security SDK's hidden-name collector: device model from Build, app version from the
// PackageManager (of the running app where no Context is given).
package com.didichuxing.security.safecollector;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Build;

public class twohundredtwentysixxbnwbqekk {

    /**
     * Device model.
     */
    public static String twohundredtwentysixayiytget() {
        return Build.MODEL;
    }

    /**
     * Device model.
     */
    public static String twohundredtwentysixkuphmq(Context context) {
        return Build.MODEL;
    }

    /**
     * App version name.
     */
    public static String twohundredtwentysixaelxs(Context context) {
        return AppInfoCollector.getAppVersion(context);
    }

    /**
     * App version name.
     */
    public static String twohundredtwentysixvlvjf() {
        return AppInfoCollector.getAppVersion(ActivityThread.currentApplication());
    }

    /**
     * App version code.
     */
    public static String twohundredtwentysixxssziufx() {
        return String.valueOf(AppInfoCollector.packageInfo(ActivityThread.currentApplication()).getLongVersionCode());
    }
}
