package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音场景
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RecordScene
