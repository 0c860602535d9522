/*
 * A single-method listener told of each upload's file and its outcome.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import java.io.File

/**
 * A file whose upload succeeded is deleted; a failed one stays until resumeUploadTasks.
 */
fun interface AudioRecordUploadListener {

    fun onUploaded(file: File, success: Boolean)
}
