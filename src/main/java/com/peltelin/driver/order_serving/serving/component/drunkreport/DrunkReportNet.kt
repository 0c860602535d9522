/*
 * Sends the two drunk-report requests: one fetches an order's report info while the driver waits
 * for the passenger, and one posts an answer to a question. Both build a request and pass it to
 * send, which sets the host and dispatches it from an IO-dispatcher thread.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtils
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The drunk-report calls; each is sent on a background thread, where the callback runs.
 */
object DrunkReportNet {

    fun requestWhenWaitPassenger(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) {
        send(NetRequest.Builder().setApi("dGetDrunkReportInfo").addParam("oid", orderId), callback)
    }

    fun report(orderId: String, questionId: String, answerType: String, callback: NetRequestCallback<DrunkReportResult>) {
        send(
            NetRequest.Builder().setApi("dDrunkReport")
                .addParam("oid", orderId)
                .addParam("question_id", questionId)
                .addParam("answer_type", answerType),
            callback
        )
    }

    private fun <T> send(builder: NetRequest.Builder, callback: NetRequestCallback<T>) {
        ThreadUtils.runOnBackground {
            // The host is read on the background thread at send time, not when the request is
            // built, so a host change made before then takes effect.
            NetClient.getInstance().send(builder.setHost(CommonParams.getInstance().host).build(), callback)
        }
    }
}
