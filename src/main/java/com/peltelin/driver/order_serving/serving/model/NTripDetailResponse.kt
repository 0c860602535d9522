/*
 * Trip detail response whose data carries the evaluation info; both data and evaluateInfo may be
 * null.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo

class NTripDetailResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var evaluateInfo: EvaluateInfo? = null
    }
}
