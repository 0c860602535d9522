/*
 * Handles payment pushes. When a push has a non-empty order id that differs from the last
 * remembered one, it goes to the pay push service, and then every registered pay listener is told
 * the order was paid. The remembered id is companion state shared by all instances.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils
import com.didi.sdk.business.api.PayPushService
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didichuxing.foundation.provider.annotation.ServiceProvider
import com.squareup.wire.Wire

@ServiceProvider(DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {

    override fun onReceived(wire: Wire, msg: DriverMsgPayReq) {
        // A missing oid becomes an empty string, which the check below rejects.
        val oid = Wire.get(msg.oid, "")
        if (validOrderId(oid)) {
            refreshLatestOid(oid)
            PayPushService.getInstance().handlePayPush(msg)
            dispatchGotPaied(oid)
        }
    }

    companion object {

        /**
         * Only one id is held. For example, after A and then B are recorded, a new push for A
         * passes the check again.
         */
        private var sLastPushPayMsgOid = ""

        // Ignores empty ids and repeated pushes for the same order.
        private fun validOrderId(oid: String?): Boolean {
            return !TextUtils.isEmpty(oid) && !TextUtils.equals(oid, sLastPushPayMsgOid)
        }

        // Only remembers the id when it belongs to an order currently being served.
        private fun refreshLatestOid(oid: String) {
            OrderServingService.getInstance().getServingOrders().findOrder(oid) ?: return
            sLastPushPayMsgOid = oid
        }

        private fun dispatchGotPaied(oid: String) {
            val msg = ResourceUtils.getString(R.string.has_paied)
            // Success is always reported as true, with the localized paid text as the message.
            PayServiceProviderImpl.listeners.forEach {
                it.onPayResult(oid, true, msg)
            }
        }

    }

}
