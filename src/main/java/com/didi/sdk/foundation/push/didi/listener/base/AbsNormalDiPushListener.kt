/*
 * Extends DiPushListener with three selectors. getPayloadMsgTypeClazz returns Class<T>, so the
 * class it names must be the type that onReceived takes.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.squareup.wire.Message

/**
 * App push listener: the message type, the payload type inside it and the class the payload is parsed
 * into pick the messages it receives.
 */
abstract class AbsNormalDiPushListener<T : Message> : DiPushListener<T> {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType

    abstract fun getPayloadMsgTypeClazz(): Class<T>
}
