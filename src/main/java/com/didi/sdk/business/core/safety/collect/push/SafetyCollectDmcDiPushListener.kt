/*
 * Receives pushed collect commands and passes each command's back parameters to
 * SafetyCollectManager to start a safety collection.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Log

import com.didi.sdk.business.api.messaging.DmcDiPushListener
import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg

class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {

    override fun onReceived(dmcMsg: DmcMsg<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.data.backParams}")

        // A null backParams is passed as an empty string, so collection still starts.
        SafetyCollectManager.startCollect(dmcMsg.data.backParams ?: "")
    }

    override fun getTargetMsgTypes(): IntArray {
        // Declares the single message type this listener asks to receive.
        return intArrayOf(991006)
    }
}
