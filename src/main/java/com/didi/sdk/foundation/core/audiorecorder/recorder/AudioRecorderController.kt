/*
 * Drives a microphone capture session through stopped, recording and paused states, and turns the
 * captured bytes into files for the uploader. start opens an AudioRecord and a capture thread that
 * loops: read, then write. write, pause, slice and stop all lock on the controller. The
 * captureThread field tells the running thread whether to keep writing or end. recordedBytes grows
 * across pauses and slices and drives both the duration events and the optional limit. Call bind
 * before start, and prepare before start or resumeUpload, because those calls read lateinit
 * fields.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordInitializer
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordListenerDispatcher
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener.Companion.STATE_PAUSED
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener.Companion.STATE_RECORDING
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener.Companion.STATE_STOPPED
import com.didi.sdk.foundation.core.audiorecorder.api.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizTtsService
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Records 16-bit mono PCM from the microphone on a capture thread into files under the app's files dir. A slice
 * or a stop closes the current file and hands it to the uploader; a file stays in the dir until its upload
 * succeeds.
 */
class AudioRecorderController(
    private val permissionChecker: MicPermissionChecker,
    passportManager: BizPassportManager,
    onlineStateManager: BizOnlineStateManager,
    orderServingManager: BizOrderServingManager,
    ttsService: BizTtsService
) {

    /**
     * Set by prepare; newFile creates every recording file in it and resumeUpload lists it.
     */
    private lateinit var dir: File
    private lateinit var dispatcher: AudioRecordListenerDispatcher
    private lateinit var uploader: BizAudioUploader

    /**
     * Volatile so that isRecording, which takes no lock, sees state changes made under the lock on
     * other threads.
     */
    @Volatile
    private var state = STATE_STOPPED
    private var captureThread: Thread? = null // the thread whose reads are written; null while paused or stopped
    /**
     * The file being written and its stream. Both stay null until the first write after a start,
     * slice or stop, when newFile creates them.
     */
    private var file: File? = null
    private var output: FileOutputStream? = null
    /**
     * Bytes written since the last stop. Pauses and slices keep it, so the duration events and the
     * limit cover the whole recording.
     */
    private var recordedBytes = 0L

    /**
     * Ends a recording left from the previous config and makes the record dir.
     */
    @Synchronized
    fun prepare() {
        stop()
        dir = File(AudioRecordInitializer.context.filesDir, "audio_record").apply { mkdirs() }
    }

    /**
     * Must run before start or any upload, because dispatcher and uploader are lateinit and are
     * read without a check.
     */
    @Synchronized
    fun bind() {
        dispatcher = AudioRecordInitializer.listenerDispatcher
        uploader = AudioRecordInitializer.audioUploader
    }

    fun isRecording(): Boolean = state == STATE_RECORDING

    /**
     * Starts, or resumes after a pause; a positive duration stops once that much has been recorded.
     */
    @Synchronized
    fun start(durationInMillis: Long) {
        // A paused controller passes this check, so start also resumes it; the open file and
        // recordedBytes carry on.
        if (state == STATE_RECORDING || !permissionChecker.isMicPermissionGranted()) {
            return
        }
        if (!AudioRecordInitializer.isRecordEnabled) {
            AudioRecordInitializer.logger.log("录音开关关闭，不录音")
            return
        }
        val sampleRate = AudioRecordInitializer.recordConfig.sampleRate
        val bufferSize = AudioRecord.getMinBufferSize(sampleRate, CHANNEL, ENCODING)
        val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, CHANNEL, ENCODING, bufferSize)
        // A failed AudioRecord is released at once and the state is left unchanged, so a paused
        // controller stays paused.
        if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release()
            dispatcher.onError("麦克风初始化失败")
            return
        }
        // 16-bit mono is two bytes per sample, so 16000 Hz gives 32000 bytes a second.
        val bytesPerSecond = sampleRate * 2L
        // For example, 5000 ms at 32000 bytes a second gives 160000 bytes. Zero or a negative
        // duration gives a limit that never triggers. On resume, the new limit is compared with
        // the total that includes earlier segments.
        val limitBytes = durationInMillis * bytesPerSecond / 1000
        // The thread starts before captureThread is assigned. Its first write waits for this
        // method's lock, and by then the field holds the thread.
        captureThread = Thread { capture(audioRecord, ByteArray(bufferSize), bytesPerSecond, limitBytes) }.apply { start() }
        state = STATE_RECORDING
        dispatcher.onStateChanged(state)
    }

    /**
     * Reads run outside the lock, so a blocking read never holds up pause or stop. The AudioRecord
     * is stopped and released on this thread once write returns false.
     */
    private fun capture(audioRecord: AudioRecord, buffer: ByteArray, bytesPerSecond: Long, limitBytes: Long) {
        audioRecord.startRecording()
        while (write(buffer, audioRecord.read(buffer, 0, buffer.size), bytesPerSecond, limitBytes)) {
        }
        audioRecord.stop()
        audioRecord.release()
    }

    /**
     * Writes what the capture thread read; false once that thread is to end.
     */
    @Synchronized
    private fun write(buffer: ByteArray, read: Int, bytesPerSecond: Long, limitBytes: Long): Boolean {
        // Pause, stop or a newer start has replaced the field, so this read is dropped and the
        // thread ends.
        if (captureThread !== Thread.currentThread()) {
            return false
        }
        // AudioRecord.read reports errors as negative values; a zero read writes nothing and the
        // loop goes on.
        if (read < 0) {
            return fail("麦克风读取失败：$read")
        }
        try {
            (output ?: newFile()).write(buffer, 0, read)
        } catch (e: IOException) {
            return fail("录音文件写入失败：$e")
        }
        recordedBytes += read
        // Milliseconds recorded so far: 48000 bytes at 32000 bytes a second gives 1500.
        dispatcher.onDurationChanged(recordedBytes * 1000 / bytesPerSecond)
        // True only for a positive limit that has been reached. With a limit of 160000, a buffer
        // that takes the total from 158000 to 161280 is still written, so the last file can run
        // slightly past the limit.
        if (limitBytes in 1..recordedBytes) {
            stop()
            return false
        }
        return true
    }

    /**
     * Reports the error, then ends the recording; stop still slices and uploads the bytes written
     * so far.
     */
    private fun fail(message: String): Boolean {
        dispatcher.onError(message)
        stop()
        return false
    }

    /**
     * createTempFile adds a random part after the current millis and always makes a file that did
     * not exist before.
     */
    private fun newFile(): FileOutputStream {
        val next = File.createTempFile("${System.currentTimeMillis()}_", ".pcm", dir)
        file = next
        return FileOutputStream(next).also { output = it }
    }

    @Synchronized
    fun pause() {
        if (state != STATE_RECORDING) {
            return
        }
        // Clearing the field ends the capture thread at its next write. The file stays open, so
        // resumed samples are appended to it.
        captureThread = null
        state = STATE_PAUSED
        dispatcher.onStateChanged(state)
    }

    /**
     * Closes the current file and uploads it; the next samples go to a new file.
     */
    @Synchronized
    fun slice() {
        // If nothing was written since the last slice, no empty file is made or uploaded.
        val finished = file ?: return
        output?.close()
        file = null
        output = null
        upload(finished)
    }

    @Synchronized
    fun stop() {
        if (state == STATE_STOPPED) {
            return
        }
        // Once the field is cleared, the capture thread's next write returns false, so no bytes go
        // into a new file after the final slice.
        captureThread = null
        slice()
        // Reset here and not in slice, so the next start counts from zero.
        recordedBytes = 0
        state = STATE_STOPPED
        dispatcher.onStateChanged(state)
    }

    /**
     * Uploads again every finished file still in the dir: those whose upload failed or has not answered yet.
     */
    @Synchronized
    fun resumeUpload() {
        // Skips the file still being written. A null listing, such as for a missing dir, uploads
        // nothing.
        dir.listFiles()?.filter { it != file }?.forEach { upload(it) }
    }

    private fun upload(file: File) {
        // The file is deleted only on success; a failed file stays for resumeUpload. This callback
        // takes no lock.
        uploader.upload(file) { success ->
            if (success) {
                file.delete()
            }
            dispatcher.onUploaded(file, success)
        }
    }

    private companion object {
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }
}
