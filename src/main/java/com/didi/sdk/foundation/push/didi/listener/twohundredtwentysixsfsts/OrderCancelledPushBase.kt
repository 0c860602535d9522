/*
 * Binds DriverOrderCancelledReq payloads to one fixed message type, payload type and payload
 * class, for abstract subclasses to build on.
 */
package com.didi.sdk.foundation.push.didi.listener.twohundredtwentysixsfsts

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
@Description 定义push消息处理接口和Push消息类型的对应绑定关系, 这里用于处理 [DriverOrderCancelledReq] 类型的消息
 */
abstract class OrderCancelledPushBase : AbsNormalDiPushListener<DriverOrderCancelledReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * Final, and differs from the new-order and strive bases only here and in the class below.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverOrderCancelledReq
    }

    /**
     * The Class<DriverOrderCancelledReq> return type keeps this in step with the generic argument.
     */
    final override fun getPayloadMsgTypeClazz(): Class<DriverOrderCancelledReq> {
        return DriverOrderCancelledReq::class.java
    }
}
