/*
 * Binds OspreyOrderStriveFailReq payloads to one fixed message type, payload type and payload
 * class, and is abstract, so only a subclass can be created.
 */
package com.didi.sdk.foundation.push.didi.listener.twohundredtwentysixsfsts

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
@Description 定义push消息处理接口和Push消息类型的对应绑定关系, 这里用于处理 [OspreyOrderStriveFailReq] 类型的消息
 */
abstract class OrderStriveFailPushBase : AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * Final, so a subclass cannot point this listener at the succeed or strived payload types,
     * which share the same outer message type.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveFailReq> {
        return OspreyOrderStriveFailReq::class.java
    }
}
