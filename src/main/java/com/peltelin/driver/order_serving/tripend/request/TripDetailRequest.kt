/*
 * Builds the trip-detail request from the common parameters plus order id, travel id and two
 * flags, and sends it from a background thread. Whichever way it ends, the result is reposted to
 * the main looper before the caller's callback runs. The caller's callback is only ever called
 * inside a main-thread post, so it may touch views.
 */
package com.peltelin.driver.order_serving.tripend.request

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.HttpRequestManager
import com.didi.sdk.foundation.net.MultiLocaleRequestParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtils
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

class TripDetailRequest {

    /**
     * Fetches the trip's detail, with its evaluation when needEvaluate and the questionnaire too
     * when needQuestionnaire. The callback runs on the main thread.
     */
    fun fetchTripDetail(
        oid: String,
        travelId: String?,
        needEvaluate: Boolean,
        needQuestionnaire: Boolean,
        callback: NetRequestCallback<NTripDetailResponse>
    ) {
        // travelId may be null and is added as given; the two Boolean flags are sent alongside the
        // order id.
        val request = MultiLocaleRequestParam.Builder().api(API)
            .addParams(CommonParams.getInstance().params)
            .addParam("oid", oid)
            .addParam("travel_id", travelId)
            .addParam("need_evaluate", needEvaluate)
            .addParam("need_questionnaire", needQuestionnaire)
            .build()
        // Created on the calling thread but bound to the main looper, so posts from whatever
        // thread sendRequest answers on still reach the main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        ThreadUtils.runOnBackground {
            HttpRequestManager.getInstance().sendRequest(request, object : NetRequestCallback<NTripDetailResponse> {
                override fun onReceiveResponse(id: String?, result: NTripDetailResponse?) {
                    mainHandler.post { callback.onReceiveResponse(id, result) }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    mainHandler.post { callback.onReceiveError(id, response) }
                }
            })
        }
    }

    companion object {
        /**
         * Endpoint name given to the request builder through api().
         */
        const val API = "dTripDetail"
    }
}
