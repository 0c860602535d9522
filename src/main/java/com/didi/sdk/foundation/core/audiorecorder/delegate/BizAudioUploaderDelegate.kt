/*
 * Forwards each upload to whatever uploader the provider returns at call time. When there is none,
 * the call is dropped and the callback never runs.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.BizAudioUploader
import java.io.File

class BizAudioUploaderDelegate(private val provider: () -> BizAudioUploader?) : BizAudioUploader {

    override fun upload(file: File, callback: (success: Boolean) -> Unit) {
        provider()?.upload(file, callback)
    }
}
