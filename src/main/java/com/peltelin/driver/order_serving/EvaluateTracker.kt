package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.TrackServices

object EvaluateTracker {

    /**
     * A click on an entrance of the trip-end evaluation, with the entrance's text.
     */
    fun track(text: String) {
        TrackServices.getTracker().trackEvent("hh_trip_end_evaluate_entrance_ck", mapOf<String, Any>("text" to text))
    }
}
