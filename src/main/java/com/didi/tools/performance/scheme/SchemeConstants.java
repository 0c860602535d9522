/*
 * Fixed build-style flags for the scheme package, always release and never debug.
 */
package com.didi.tools.performance.scheme;

public final class SchemeConstants {

    public static final String packageName = "com.didi.tools.performance.scheme";
    public final static boolean debug = false;
    public final static String buildType = "release";
}
