/*
 * The contract of the recording service. It covers setup through init, the recording lifecycle of
 * start, pause, slice and stop, register and unregister pairs for the four listener kinds, and the
 * microphone permission checks. Upload retries are started explicitly through resumeUploadTasks.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.fragment.app.FragmentActivity

/**
 * 录音服务接口
 */
interface AudioRecordServiceProvider {

    fun isInitialized(): Boolean

    /**
     * Takes the recording parameters separately from the service config, which bundles the
     * context, enable flag, activity and business managers.
     */
    fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig)

    fun isRecording(): Boolean

    fun startRecord()

    /**
     * A positive duration stops the recording once that much audio has been recorded.
     */
    fun startRecord(durationInMillis: Long)

    fun pauseRecord()

    /**
     * Uploads again every finished audio file whose upload has not succeeded.
     */
    fun resumeUploadTasks()

    fun registerRecordDurationListener(listener: AudioRecordDurationListener)

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener)

    fun registerRecordErrorListener(listener: AudioRecordErrorListener)

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener)

    fun registerRecordStateListener(listener: AudioRecordStateListener)

    fun unregisterRecordStateListener(listener: AudioRecordStateListener)

    fun registerRecordUploadListener(listener: AudioRecordUploadListener)

    fun unregisterRecordUploadListener(listener: AudioRecordUploadListener)

    /**
     * Closes the current audio file and hands it to the uploader; recording goes on into a new file.
     */
    fun sliceAudioFile()

    fun stopRecord()

    fun isMicPermissionGranted(): Boolean

    fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)

    /**
     * RecordScene is kept only in source, so at runtime the scene is a plain Int and nothing
     * checks its value.
     */
    fun requestMicPermission(@RecordScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)

    fun checkMicPermission(@RecordScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
}
