/*
 * A process-wide holder the recorder reads its context, enable flag, logger, dispatcher, config
 * and uploader from. refresh must run before any read, because each lateinit property throws
 * UninitializedPropertyAccessException until it is set. The context and the enable flag are stored
 * as functions, so every read calls the provider and gets its current value.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.BizEventTracker
import com.didi.sdk.foundation.core.audiorecorder.api.BizLogger
import com.didi.sdk.foundation.core.audiorecorder.api.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizPassportManager

/**
 * Holds what the recorder and the permission checker read from the current config; each init that changes
 * the config refreshes it.
 */
object AudioRecordInitializer {

    private lateinit var contextProvider: () -> Context
    private lateinit var recordEnabledProvider: () -> Boolean

    val context: Context get() = contextProvider()
    val isRecordEnabled: Boolean get() = recordEnabledProvider()

    /**
     * Set only by refresh; other code can read it but not replace it.
     */
    lateinit var logger: BizLogger
        private set
    lateinit var listenerDispatcher: AudioRecordListenerDispatcher
        private set
    lateinit var recordConfig: AudioRecordConfig
        private set
    lateinit var audioUploader: BizAudioUploader
        private set

    fun refresh(
        context: () -> Context,
        isRecordEnabled: () -> Boolean,
        logger: BizLogger,
        eventTracker: BizEventTracker,
        listenerDispatcher: AudioRecordListenerDispatcher,
        recordConfig: AudioRecordConfig,
        passportManager: BizPassportManager,
        orderServingManager: BizOrderServingManager,
        audioUploader: BizAudioUploader
    ) {
        // Each call replaces every held value together; nothing is merged with the earlier set.
        contextProvider = context
        recordEnabledProvider = isRecordEnabled
        this.logger = logger
        this.listenerDispatcher = listenerDispatcher
        this.recordConfig = recordConfig
        this.audioUploader = audioUploader
    }
}
