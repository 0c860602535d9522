/*
 * Holds fixed constants (version strings, a default map type name and three int codes) and one
 * process-wide sdkEnabled switch. The switch starts false and changes only through setSdkEnabled.
 */
package com.sdk.poibase;

public class MapVersionConfig {
    public static final boolean debugMode = false;
    private static boolean sdkEnabled = false;

    public class Codes {
        public static final int codeGamma = 310;
        public static final int codeBeta = 362;
        public static final int codeAlpha = 666;
    }

    public static final String version101 = "1.0.1";
    public static final String version102 = "1.0.2";
    public static final String defaultMapType = "map_default";

    public static boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public static void setSdkEnabled(boolean sdkEnabled) {
        MapVersionConfig.sdkEnabled = sdkEnabled;
    }
}
