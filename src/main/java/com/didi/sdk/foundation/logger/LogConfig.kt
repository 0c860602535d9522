/*
 * Internal constants giving the fallback log file name and tag.
 */
package com.didi.sdk.foundation.logger

/**
 * 默认的日志配置
 */
internal const val DEFAULT_LOG_FILE = "default"
internal const val DEFAULT_LOG_TAG = "default_main"
