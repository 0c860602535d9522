/*
 * Holds fixed build constants: a release build with debugging off and an empty flavor and version
 * suffix.
 */
package com.didi.sdk.base.privatelib;

public final class BuildInfo {
    public static final String applicationId = "com.didi.sdk.base.privatelib";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final boolean debug = false;

    /**
     * Negative sentinel -1, apart from any real version.
     */
    public static final int unsetVersion = -1;

    public static final String versionSuffix = "";
}
