/*
 * Checks two helpers. EventTracker merges fields from the payment params held in PayParamsStore
 * into each tracked event. SingletonCache creates and keeps one instance per class through a
 * no-argument constructor, even a private one.
 */
package com.kf.universal

import com.didichuxing.omega.sdk.Omega
import com.kf.universal.base.analytics.EventTracker
import com.kf.universal.base.analytics.PayParamsStore
import com.kf.universal.base.analytics.TrackConstants.PayEvents
import com.kf.universal.base.util.SingletonCache
import com.kf.universal.open.param.UniversalPayParams
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayTrackingTest {
    /**
     * A private constructor, to show that SingletonCache can still create the class.
     */
    class Hidden private constructor()
    /**
     * Has no no-argument constructor, so the cache cannot create it and returns null.
     */
    class NeedsArgs(val x: Int)

    @Test fun eventTrackerAddsStoredPaymentFields() {
        val params = UniversalPayParams().apply { bid = 260; oid = "o1"; orderStatus = 3; carLevel = "600"; source = 5 }
        PayParamsStore.INSTANCE.payParams = params
        EventTracker.trackEvent(PayEvents.payBillSw, hashMapOf<String, Any>("k" to "v"))
        /**
         * Changing the already stored params object affects the next event: isPrepay turns the
         * source from 5 into 1.
         */
        params.isPrepay = true
        EventTracker.trackEvent(PayEvents.payBillSw)
        PayParamsStore.INSTANCE.payParams = null
        /**
         * With no stored params, the event carries no fields at all, not even the base ones.
         */
        EventTracker.trackEvent(PayEvents.payBillSw)
        val base = mapOf("business_id" to 260, "order_id" to "o1", "order_status" to 3, "carlevel" to "600")
        /**
         * Fields passed by the caller are merged with the stored ones.
         */
        assertEquals(listOf(base + ("k" to "v") + ("source" to 5), base + ("source" to 1), emptyMap<String, Any>()),
            Omega.TRACKED.takeLast(3).map { it.attrs })
    }

    @Test fun singletonCacheMakesOneInstancePerClass() {
        val first = SingletonCache.getInstance(Hidden::class.java)
        assertSame(first, SingletonCache.getInstance(Hidden::class.java))
        // After removal a new instance is made, and after clearAll the cache still creates
        // instances on demand.
        SingletonCache.removeInstance(Hidden::class.java)
        assertNotSame(first, SingletonCache.getInstance(Hidden::class.java))
        assertNull(SingletonCache.getInstance(NeedsArgs::class.java))
        SingletonCache.clearAll()
        assertNotNull(SingletonCache.getInstance(Hidden::class.java))
    }
}
