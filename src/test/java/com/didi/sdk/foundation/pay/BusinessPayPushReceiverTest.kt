/*
 * Feeds pay pushes for a sequence of order ids through the receiver and checks which of them reach
 * the pay listeners and the getPayment broadcast. Order o1 is marked as served through a proxy
 * ServingOrderInfo. Its first push is handled and the repeat is dropped, and empty and null ids
 * are dropped too. o2 is not in the served list, and it is handled every time it arrives.
 */
package com.didi.sdk.foundation.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.business.api.serving.twohundredtwentysixsfsts.OrderKeys
import com.didi.sdk.business.api.serving.twohundredtwentysixsfsts.ServingOrderInfo
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.squareup.wire.Wire
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessPayPushReceiverTest {

    @Test
    fun payPushIsHandledOncePerServedOrderAndEmptyIdsAreDropped() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.getInstance().appContext = app
        val results = ArrayList<String>()
        val broadcastOids = ArrayList<String?>()
        PayServiceProviderImpl.listeners.add { oid, success, message -> results.add("$oid $success $message") }
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcastOids.add(intent.getStringExtra(OrderKeys.Intents.ParamKeys.orderId))
            }
        }, IntentFilter(OrderKeys.Intents.Actions.getPayment))
        // The dynamic proxy answers every method call with "o1", so any id accessor that the
        // service reads returns o1.
        val served = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServingOrderInfo::class.java)) { _, _, _ -> "o1" }
        OrderServingService.getInstance().servingOrders.add(served as ServingOrderInfo)

        val wire = Wire()
        // The pushes are o1 twice, then empty, then null, then o2 twice. The expected outcome is
        // o1 once and o2 twice.
        for (oid in listOf("o1", "o1", "", null, "o2", "o2")) {
            // The push host parses the payload's bytes before the receiver gets them.
            val bytes = DriverMsgPayReq(oid).toByteArray()
            BusinessPayPushReceiver().onReceived(wire, wire.parseFrom(bytes, DriverMsgPayReq::class.java))
        }
        // Runs the queued main-thread work, so the listeners and the broadcast receiver have fired
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("o1 true Paid", "o2 true Paid", "o2 true Paid"), results)
        assertEquals(listOf("o1", "o2", "o2"), broadcastOids)
    }
}
