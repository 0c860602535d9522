package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.TrackServices

object EvaluateStatTracker {

    /**
     * A click on a satisfaction entry, with the entry's state.
     */
    fun track(stateEvaluate: Int) {
        TrackServices.getTracker().trackEvent("hh_trip_end_evaluate_ck", mapOf<String, Any>("state" to stateEvaluate))
    }
}
