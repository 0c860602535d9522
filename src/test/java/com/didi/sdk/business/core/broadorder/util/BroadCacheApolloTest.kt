/*
 * Checks how two feature toggles read back: the cache expiry time in milliseconds, and whether
 * result-notify tracking is allowed.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.core.broadorder.view.apollo.BroadOrderResultApollo
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BroadCacheApolloTest {

    @Test
    fun cacheExpiryFollowsToggleParamAndTrackFollowsToggle() {
        Apollo.setToggle("kfdriver_broadorder_cache", true, null)
        // With the toggle on but no params, the expiry falls back to 3,600,000 ms, which is one
        // hour.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs())
        Apollo.setToggle("kfdriver_broadorder_cache", true, mapOf("cache_expire_time_second" to 30))
        // A cache_expire_time_second of 30 gives 30 × 1000 = 30,000 ms.
        assertEquals(30_000L, BroadCacheApollo.getCacheExpireTimeMs())

        Apollo.setToggle("hhdriver_broadorder_result_notify_perf_track", true, null)
        // allowTrack is expected to follow the toggle's on or off state directly.
        assertTrue(BroadOrderResultApollo.allowTrack())
        Apollo.setToggle("hhdriver_broadorder_result_notify_perf_track", false, null)
        assertFalse(BroadOrderResultApollo.allowTrack())
    }
}
