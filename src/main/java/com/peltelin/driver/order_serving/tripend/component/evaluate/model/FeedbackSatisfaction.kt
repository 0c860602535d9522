package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import java.io.Serializable

/**
 * The trip's satisfaction rating; isReplied is 1 once the driver rated.
 */
class FeedbackSatisfaction : Serializable {
    var titleEvaluate: String? = null
    var isReplied = 0
    var contentEvaluateCollection: List<ContentEvaluate> = ArrayList()
}
