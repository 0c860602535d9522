// Stand-in for the security SDK's device-info collector: reads android.os.Build.
package com.didichuxing.security.safecollector;

import android.os.Build;

public class DeviceInfoCollector {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
