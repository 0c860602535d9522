package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音参数：16 位单声道 PCM 的采样率
 */
data class AudioRecordConfig(val sampleRate: Int = 16000)
