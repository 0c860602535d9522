/*
 * Checks that Tracker adds the passenger and city from the payment common params to each event,
 * and that trackError reports only some pay types.
 */
package com.didi.payment.sign.tracking

import com.didi.payment.base.params.PayBaseParams
import com.didi.payment.sign.tracking.TrackingKeys.Event
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackerTest {

    /**
     * The recorded events are static and shared, so each test starts from an empty list.
     */
    @Before fun setUp() = Omega.TRACKED.clear()

    @Test fun trackSetsPassengerAndCityFromThePayCommonParams() {
        PayBaseParams.setCommonParams(mapOf("uid" to "u7", "city_id" to 1))
        // The caller's passenger_id "old" is expected to be replaced by uid u7 from the common
        // params. city_id 1 is added and channel_id 3 passes through.
        Tracker.track(RuntimeEnvironment.getApplication(), Event.SIGN_CHANNEL_CK,
            hashMapOf<String, Any>(TrackingKeys.Param.PASSENGER_ID to "old", TrackingKeys.Param.CHANNEL_ID to 3))
        assertEquals(Event.SIGN_CHANNEL_CK to mapOf("passenger_id" to "u7", "city_id" to 1, "channel_id" to 3),
            Omega.TRACKED.single().let { it.name to it.attrs })
    }

    @Test fun trackErrorTracksBindErrorsOfPayTypes134And194And133Only() {
        // Of five pay types only the first three are expected to be tracked, in call order; 135
        // and 0 produce nothing.
        listOf(134, 194, 133, 135, 0).forEach { Tracker.trackError(it, "e$it") }
        assertEquals(listOf(Event.ALIPAY_BIND_ERROR to "e134", Event.WECHAT_BIND_ERROR to "e194", Event.WECHAT_BIND_ERROR to "e133"),
            Omega.TRACKED.map { it.name to it.attrs["errMsg"] })
    }
}
