/*
 * Posts an evaluation answer to the dQuestionAnswer API. The request, with the common params plus
 * order, question and answer fields, is built on the calling thread and sent from an IO-dispatcher
 * thread, and both outcomes are posted back to the main thread.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.HttpRequestManager
import com.didi.sdk.foundation.net.MultiLocaleRequestParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtils

class QuestionSubmitter {

    /**
     * Sends the driver's answer to a question, or, without a questionId, the trip's satisfaction
     * rating. The callback runs on the main thread.
     */
    fun submitAnswer(
        oid: String?,
        questionId: String?,
        questionBody: String?,
        questionStage: Int,
        answerState: Int,
        answerText: String?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // Building the request here takes the common params as they are at call time, not at send
        // time.
        val request = MultiLocaleRequestParam.Builder().api(API)
            .addParams(CommonParams.getInstance().params)
            .addParam("oid", oid)
            .addParam("question_id", questionId)
            .addParam("question_body", questionBody)
            .addParam("question_stage", questionStage)
            .addParam("answer_state", answerState)
            .addParam("answer_text", answerText)
            .build()
        // The handler is created on the calling thread but bound to the main looper, so it works
        // when the caller is not on the main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        ThreadUtils.runOnBackground {
            HttpRequestManager.getInstance().sendRequest(request, object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                    // Both outcomes are posted, so the caller's callback never runs on the network
                    // thread and may touch views.
                    mainHandler.post { callback.onReceiveResponse(id, result) }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    mainHandler.post { callback.onReceiveError(id, response) }
                }
            })
        }
    }

    companion object {
        const val API = "dQuestionAnswer"
    }
}
