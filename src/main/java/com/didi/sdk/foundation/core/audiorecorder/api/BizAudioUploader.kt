package com.didi.sdk.foundation.core.audiorecorder.api

import java.io.File

/**
 * 录音文件上传
 */
interface BizAudioUploader {

    /**
     * Uploads a finished PCM file and answers the callback with whether it succeeded.
     */
    fun upload(file: File, callback: (success: Boolean) -> Unit)
}
