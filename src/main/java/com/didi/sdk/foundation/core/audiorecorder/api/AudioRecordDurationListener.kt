/*
 * A single-method listener, so a Kotlin lambda can implement it.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * Called on the recording thread with the duration recorded since the recording started.
 */
fun interface AudioRecordDurationListener {

    fun onDurationChanged(durationInMillis: Long)
}
