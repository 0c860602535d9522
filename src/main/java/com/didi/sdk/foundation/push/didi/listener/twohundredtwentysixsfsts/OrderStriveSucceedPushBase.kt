/*
 * Binds OspreyOrderStriveSuccReq payloads to one fixed message type, payload type and payload
 * class, and is abstract, so only a subclass can be created.
 */
package com.didi.sdk.foundation.push.didi.listener.twohundredtwentysixsfsts

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
@Description 定义push消息处理接口和Push消息类型的对应绑定关系, 这里用于处理 [OspreyOrderStriveSuccReq] 类型的消息
 */
abstract class OrderStriveSucceedPushBase : AbsNormalDiPushListener<OspreyOrderStriveSuccReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq
    }

    /**
     * The return type forces this class to match the generic argument, and final keeps a subclass
     * from swapping in another payload class.
     */
    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveSuccReq> {
        return OspreyOrderStriveSuccReq::class.java
    }
}
