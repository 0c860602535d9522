/*
 * Serves as the single listener for every kind of recorder event and passes each one on to its own
 * set of registered listeners. State is handled apart from the others: the last state is kept so
 * restore can replay it, and reset puts it back to stopped. Duration, error and upload events are
 * forwarded without being stored. The sets are copy-on-write, so a callback may register or
 * unregister listeners, and the change affects only later dispatches.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizTtsService
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands each recorder event to the listeners registered for it, on the thread the event comes from.
 */
class AudioRecordListenerDispatcher(
    passportManager: () -> BizPassportManager?,
    onlineStateManager: () -> BizOnlineStateManager?,
    orderServingManager: () -> BizOrderServingManager?,
    ttsService: () -> BizTtsService?
) : AudioRecordStateListener, AudioRecordDurationListener, AudioRecordErrorListener, AudioRecordUploadListener {

    /**
     * Each set ignores a second add of the same listener, so that listener is called once per
     * event. Iteration works on a snapshot taken when dispatch starts.
     */
    private val stateListeners = CopyOnWriteArraySet<AudioRecordStateListener>()
    private val durationListeners = CopyOnWriteArraySet<AudioRecordDurationListener>()
    private val errorListeners = CopyOnWriteArraySet<AudioRecordErrorListener>()
    private val uploadListeners = CopyOnWriteArraySet<AudioRecordUploadListener>()

    @Volatile
    private var state = AudioRecordStateListener.STATE_STOPPED // 最近一次分发的录音状态

    /**
     * Forgets the last state: a refreshed config starts stopped.
     */
    fun reset() {
        // Notifies no one; the next restore or state event delivers the state to listeners.
        state = AudioRecordStateListener.STATE_STOPPED
    }

    /**
     * Tells the state listeners the current state again.
     */
    fun restore() {
        // Replays to every state listener, not only new ones, so listeners that already had
        // STATE_RECORDING receive it again.
        stateListeners.forEach { it.onStateChanged(state) }
    }

    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        // Registering does not deliver the current state; call restore for that.
        stateListeners.add(listener)
    }

    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        stateListeners.remove(listener)
    }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        durationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        durationListeners.remove(listener)
    }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        errorListeners.add(listener)
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        errorListeners.remove(listener)
    }

    fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        uploadListeners.add(listener)
    }

    fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        uploadListeners.remove(listener)
    }

    override fun onStateChanged(state: Int) {
        // Stored before dispatch, so a listener that calls restore from its callback sees the new
        // state.
        this.state = state
        restore()
    }

    override fun onDurationChanged(durationInMillis: Long) {
        durationListeners.forEach { it.onDurationChanged(durationInMillis) }
    }

    override fun onError(message: String) {
        errorListeners.forEach { it.onError(message) }
    }

    override fun onUploaded(file: File, success: Boolean) {
        uploadListeners.forEach { it.onUploaded(file, success) }
    }
}
