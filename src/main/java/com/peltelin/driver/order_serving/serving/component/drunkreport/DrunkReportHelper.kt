/*
 * Wraps the two drunk-report network calls: fetching report info for an order, and submitting an
 * answer to a question. Each raw response is turned into a success or failure callback. A response
 * counts as success only when it is non-null, its errno is 0 and its data is non-null; any other
 * response, or a network error, reaches the failure method. Both entry points sit on the companion
 * object, since the private constructor blocks outside instantiation.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.broadcastMessage
import com.didi.sdk.tools.utils.TextUtils2
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

class DrunkReportHelper private constructor() {

    /**
     * Get info for report before report.
     */
    interface RequestReportInfoCallback {
        fun onGetReportInfo(info: DrunkReportInfo.Data)
        fun onGetReportInfoFailed()
    }

    /**
     * Result of a report.
     */
    interface ReportCallback {
        fun onReportSucceed(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    /**
     * Fixes the success path to broadcasting ACTION_TRIP_DRUNK_REPORT_SUCCEED and leaves
     * onReportFailed to subclasses; an override of onReportSucceed that skips super drops the
     * broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            broadcastMessage(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {
        /**
         * Timeout for the report loading.
         */
        internal const val REPORT_LOADING_TIMEOUT = 6000L

        /**
         * Duration in seconds to show the report result.
         */
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        /**
         * Broadcast action sent when a report succeeds.
         */
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        /**
         * Requests the report info of an order.
         */
        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportNet.requestWhenWaitPassenger(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, result: DrunkReportInfo?) {
                    // An errno of 0 with null data is still a failure, so onGetReportInfo never
                    // receives a missing payload.
                    if (result != null && result.errno == 0 && result.data != null) {
                        callback.onGetReportInfo(result.data)
                    } else {
                        callback.onGetReportInfoFailed()
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }
            })
        }

        @JvmStatic
        fun report(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            // The cast makes overload resolution pick the ReportCallback version; without it this
            // method would call itself forever.
            report(orderId, questionId, answerType, (callback as ReportCallback))
        }

        /**
         * Reports the answer; fails at once if any argument is missing.
         */
        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // When any argument is empty, the callback fails synchronously inside this call and no
            // request is sent.
            if (TextUtils2.isEmpty(orderId) || TextUtils2.isEmpty(questionId) || TextUtils2.isEmpty(answerType)) {
                BusinessApi.logger().info("", "report cancel")
                callback.onReportFailed()
                return
            }
            // The !! assertions rely on TextUtils2.isEmpty having rejected null above; otherwise
            // they throw.
            DrunkReportNet.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                    if (result != null && result.errno == 0 && result.data != null) {
                        callback.onReportSucceed(result.data)
                    } else {
                        callback.onReportFailed()
                    }
                }

                // Transport errors and rejected responses both end in onReportFailed, so callers
                // cannot tell them apart.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            })
        }
    }
}
