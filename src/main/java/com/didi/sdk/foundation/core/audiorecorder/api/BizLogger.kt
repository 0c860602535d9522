/*
 * A one-method logging hook the recorder writes plain messages to.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 日志
 */
interface BizLogger {

    fun log(msg: String)
}
