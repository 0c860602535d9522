/*
 * Constants for the scheme upload: the endpoint that doUpload posts to, and the tag used on every
 * scheme log line.
 */
package com.didi.tools.performance.scheme;

/**
 * 上传相关的常量
 */
public class UploadConfig {

    public static final String uploadUrl = "http://upload.internal.example/ct/launch_time/update_result";

    public static final String keyStartTime = "start_time";

}
