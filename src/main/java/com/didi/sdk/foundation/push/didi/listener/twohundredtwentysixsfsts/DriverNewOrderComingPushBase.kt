/*
 * Binds DriverNewOrderComingReq payloads to one fixed message type, payload type and payload
 * class, and is abstract, so only a subclass can be created.
 */
package com.didi.sdk.foundation.push.didi.listener.twohundredtwentysixsfsts

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
@Description 定义push消息处理接口和Push消息类型的对应绑定关系, 这里用于处理 [DriverNewOrderComingReq] 类型的消息
 */
abstract class DriverNewOrderComingPushBase : AbsNormalDiPushListener<DriverNewOrderComingReq>() {

    /**
     * Final, so no subclass can change this binding; the outer type is shared, so the payload type
     * below is what marks this listener.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<DriverNewOrderComingReq> {
        return DriverNewOrderComingReq::class.java
    }
}
