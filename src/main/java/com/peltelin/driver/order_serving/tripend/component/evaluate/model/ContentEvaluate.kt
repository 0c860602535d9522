package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import java.io.Serializable

/**
 * One satisfaction entry; isChosen is 1 for the entry the driver replied with.
 */
class ContentEvaluate : Serializable {
    var stateEvaluate = 0
    var isChosen = 0
    var iconText: String? = null
    var iconUnchoseUrl: String? = null
    var explainText: String? = null
}
