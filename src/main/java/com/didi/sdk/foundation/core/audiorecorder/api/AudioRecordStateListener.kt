/*
 * A single-method state listener; the state int is one of the three codes in its companion.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

fun interface AudioRecordStateListener {

    fun onStateChanged(state: Int)

    companion object {
        const val STATE_STOPPED = 0
        const val STATE_RECORDING = 1
        const val STATE_PAUSED = 2
    }
}
