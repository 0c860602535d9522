package com.didi.tools.performance;

public final class BuildConfig {

    public static final String packageName = "com.didi.tools.performance";
    public final static boolean debug = false;
    public final static String buildType = "release";
}
