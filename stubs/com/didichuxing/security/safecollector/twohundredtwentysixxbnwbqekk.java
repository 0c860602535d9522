// Stand-in for the security SDK's hidden-name collector: device model from Build, app version from the
// PackageManager (of the running app where no Context is given).
package com.didichuxing.security.safecollector;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Build;

public class twohundredtwentysixxbnwbqekk {

    public static String twohundredtwentysixayiytget() {
        return Build.MODEL;
    }

    public static String twohundredtwentysixkuphmq(Context context) {
        return Build.MODEL;
    }

    public static String twohundredtwentysixaelxs(Context context) {
        return AppInfoCollector.getAppVersion(context);
    }

    public static String twohundredtwentysixvlvjf() {
        return AppInfoCollector.getAppVersion(ActivityThread.currentApplication());
    }

    public static String twohundredtwentysixxssziufx() {
        return String.valueOf(AppInfoCollector.packageInfo(ActivityThread.currentApplication()).getLongVersionCode());
    }
}
