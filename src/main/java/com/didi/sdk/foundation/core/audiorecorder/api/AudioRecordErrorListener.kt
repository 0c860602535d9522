/*
 * A single-method listener that receives a recorder error message and can be written as a lambda.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

fun interface AudioRecordErrorListener {

    fun onError(message: String)
}
