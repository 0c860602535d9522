package com.peltelin.driver.app.third.audiorecorder.push.model

/**
 * 服务中录音标记推送[991004]的消息体.
 */
data class PushRecordMsg(val orderId: String?, val recordFlag: Int)
