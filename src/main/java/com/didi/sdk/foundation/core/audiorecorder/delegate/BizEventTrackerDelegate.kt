/*
 * Wraps a provider, so callers can hold one fixed BizEventTracker while the real tracker behind it
 * changes or is absent.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.BizEventTracker

/**
 * Reads the tracker on every call; does nothing while there is none.
 */
class BizEventTrackerDelegate(private val provider: () -> BizEventTracker?) : BizEventTracker {

    override fun bindContext(context: Context) {
        provider()?.bindContext(context)
    }

    /**
     * A call made while the provider returns null is lost, not queued, so init has to be repeated
     * once a tracker exists.
     */
    override fun init(context: Context) {
        provider()?.init(context)
    }

    override fun init(config: AudioRecordConfig) {
        provider()?.init(config)
    }
}
