/*
 * A tracking hook that is handed a context, either to bind or to init, and the recording config.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context

/**
 * 埋点
 */
interface BizEventTracker {

    fun bindContext(context: Context)

    fun init(context: Context)

    fun init(config: AudioRecordConfig)
}
