/*
 * Handles push messages of type 991004 by forwarding each non-null payload's order id and
 * recording flag to the order cache. The message is logged before the null check, so messages with
 * no data still reach the log.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.api.messaging.DmcDiPushListener
import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * 服务中录音标记推送[991004]处理类.
 */
class OrderServingRecordDmcMsgReceiver : DmcDiPushListener<PushRecordMsg> {
    /**
     * 处理 Dmc Msg.
     *
     * @param dmcMsg 消息体.
     */
    override fun onReceived(dmcMsg: DmcMsg<PushRecordMsg>) {
        LogUtil.getInstance().info(
            "OrderServingRecordDmcMsgReceiver -> ",
            "msgType = " + getTargetMsgTypes() + ", data = " + dmcMsg.data
        )
        if (dmcMsg.data != null) {
            //录音标记更新接口.
            OrderCache.getInstance().updateRecord(
                dmcMsg.data.orderId,
                dmcMsg.data.recordFlag
            )
        }
    }

    /**
     * 获取 Msg 类型.
     *
     * @return IntArray msg type in list
     */
    override fun getTargetMsgTypes(): IntArray {
        // A single code is returned, and onReceived reads every message it gets as a PushRecordMsg
        // body.
        return intArrayOf(991004)
    }
}
