package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 业务方实现的能力
 */
data class AudioRecordBizManagers(
    val passportManager: BizPassportManager? = null,
    val onlineStateManager: BizOnlineStateManager? = null,
    val orderServingManager: BizOrderServingManager? = null,
    val ttsService: BizTtsService? = null,
    val eventTracker: BizEventTracker? = null,
    val logger: BizLogger? = null,
    val bizViewService: BizViewService? = null,
    val audioUploader: BizAudioUploader? = null
)
