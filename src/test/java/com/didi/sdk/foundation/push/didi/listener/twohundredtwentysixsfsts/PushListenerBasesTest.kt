/*
 * Checks the five push listener bases and PushConfig. Each base must name a payload class that
 * Wire can parse from empty bytes. Its payload type enum must be named kPushMessageType plus that
 * class's simple name, and its message type must be the app push message type. Together the bases
 * must cover every PushMessageType value. PushConfig must carry the builder's values, and when it
 * is built from a block that only sets app, it must default to an empty host and false.
 */
package com.didi.sdk.foundation.push.didi.listener.twohundredtwentysixsfsts

import com.didi.sdk.business.api.messaging.PushConfig
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.squareup.wire.Wire
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushListenerBasesTest {

    @Test
    fun basesBindTheirTypesAndAParseablePayloadClass() {
        val bases = listOf(
            object : DriverNewOrderComingPushBase() { override fun onReceived(wire: Wire, msg: DriverNewOrderComingReq) {} },
            object : OrderCancelledPushBase() { override fun onReceived(wire: Wire, msg: DriverOrderCancelledReq) {} },
            object : OrderStrivedPushBase() { override fun onReceived(wire: Wire, msg: OspreyOrderStrivedReq) {} },
            object : OrderStriveSucceedPushBase() { override fun onReceived(wire: Wire, msg: OspreyOrderStriveSuccReq) {} },
            object : OrderStriveFailPushBase() { override fun onReceived(wire: Wire, msg: OspreyOrderStriveFailReq) {} }
        )
        for (base in bases) {
            // Parsing zero bytes yields a default message, which is enough to learn the runtime
            // class that the base declares.
            val payload = Wire().parseFrom(ByteArray(0), base.getPayloadMsgTypeClazz())
            // This ties each enum value to its payload by name. For example,
            // DriverOrderCancelledReq must map to kPushMessageTypeDriverOrderCancelledReq.
            assertEquals("kPushMessageType" + payload.javaClass.simpleName, base.getPayloadTypeEnum().name)
            assertEquals(MsgType.kMsgTypeAppPushMessageReq, base.getMsgTypeEnum())
        }
        // Set equality means every PushMessageType value is claimed by some base, and no base
        // returns anything else.
        assertEquals(PushMessageType.values().toSet(), bases.map { it.getPayloadTypeEnum() }.toSet())
    }

    @Test
    fun pushConfigBuildsFromBuilderOrBlock() {
        val app = RuntimeEnvironment.getApplication()
        val built = PushConfig.Builder().app(app).pushHost("push.host").needHandleKickOffError(true).build()
        val fromBlock = PushConfig.build { app(app) }
        assertEquals(listOf(app, "push.host", true), listOf(built.app, built.pushHost, built.needHandleKickOffError))
        // Fields the block leaves unset fall back to an empty host and false.
        assertEquals(listOf(app, "", false), listOf(fromBlock.app, fromBlock.pushHost, fromBlock.needHandleKickOffError))
    }
}
