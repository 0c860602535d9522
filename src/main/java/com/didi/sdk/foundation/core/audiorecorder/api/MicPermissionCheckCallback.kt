/*
 * Receives whether the microphone permission is granted and can be written as a lambda.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

fun interface MicPermissionCheckCallback {

    fun onResult(granted: Boolean)
}
