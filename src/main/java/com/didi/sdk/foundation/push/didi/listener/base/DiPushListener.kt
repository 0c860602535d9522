/*
 * onReceived gets the parsed message together with the Wire instance.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.squareup.wire.Message
import com.squareup.wire.Wire

/**
 * 长连接push消息的监听器，push收到并解析出 [T] 后回调 onReceived
 */
interface DiPushListener<T : Message> {
    fun onReceived(wire: Wire, msg: T)
}
