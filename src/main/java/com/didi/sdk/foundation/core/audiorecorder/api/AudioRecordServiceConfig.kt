package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * 录音服务配置；init 只在配置不相等时刷新
 */
data class AudioRecordServiceConfig(
    val context: Context,
    val isRecordEnabled: Boolean,
    val activity: FragmentActivity?,
    val bizManagers: AudioRecordBizManagers
)
