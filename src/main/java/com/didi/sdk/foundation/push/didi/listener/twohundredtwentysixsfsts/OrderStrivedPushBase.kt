/*
 * Binds OspreyOrderStrivedReq payloads to one fixed message type, payload type and payload class,
 * and is abstract, so only a subclass can be created.
 */
package com.didi.sdk.foundation.push.didi.listener.twohundredtwentysixsfsts

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
@Description 定义push消息处理接口和Push消息类型的对应绑定关系, 这里用于处理 [OspreyOrderStrivedReq] 类型的消息
 */
abstract class OrderStrivedPushBase : AbsNormalDiPushListener<OspreyOrderStrivedReq>() {

    /**
     * Final, and the same app push message type as in the other four bases.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        // Only this value separates this listener from the other strive bases.
        return PushMessageType.kPushMessageTypeOspreyOrderStrivedReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStrivedReq> {
        return OspreyOrderStrivedReq::class.java
    }
}
