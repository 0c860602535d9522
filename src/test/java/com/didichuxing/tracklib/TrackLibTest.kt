/*
 * Tests the track library's helpers. BoundedQueue drops its oldest item to a listener when full,
 * and CacheCollection keeps timestamped items under age and interval rules and answers time-range
 * queries. The test also covers GatewayConfig, filled from two context interfaces, and the log and
 * toast gates. Items are placed by age relative to one fixed now, so expected values are written
 * as ages.
 */
package com.didichuxing.tracklib

import android.content.pm.ApplicationInfo
import com.didichuxing.tracklib.model.TimestampedItem
import com.didichuxing.tracklib.twohundredtwentysixsfsts.BoundedQueue
import com.didichuxing.tracklib.twohundredtwentysixsfsts.CacheCollection
import com.didichuxing.tracklib.twohundredtwentysixsfsts.GatewayConfig
import com.didichuxing.tracklib.util.DebugToast
import com.didichuxing.tracklib.util.LogGate
import com.didichuxing.tracklib.util.SecurityLog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TrackLibTest {
    private val now = System.currentTimeMillis()

    /**
     * Adds one item per age, in the given order, each stamped that many milliseconds before now.
     */
    private fun CacheCollection<TimestampedItem>.addAged(vararg ages: Long) = ages.forEach { add(TimestampedItem { now - it }) }
    private fun ages(items: List<TimestampedItem>) = items.map { now - it.timeStamp }

    @Test fun boundedQueueEvictsOldestToListener() {
        val evicted = mutableListOf<Int>()
        val q = BoundedQueue<Int>(2) { evicted += it }
        // With capacity 2, adding 3 evicts 1 to the listener. After that the snapshot is [2, 3],
        // poll removes 2, peek sees 3, drainAll returns [3] and the size is 0.
        listOf(1, 2, 3).forEach(q::add)
        assertEquals(listOf(listOf(1), listOf(2, 3), 2, 3, listOf(3), 0),
            listOf(evicted, q.snapshot(), q.poll(), q.peek(), q.drainAll(), q.size()))
        // a capacity below one is ignored, and the queue keeps only the newest item
        val zero = BoundedQueue<Int>(0)
        // Runs on a daemon thread with a 5 s join so that a blocking add cannot hang the test.
        Thread { zero.add(4); zero.add(5) }.apply { isDaemon = true; start(); join(5_000) }
        assertEquals(listOf(5), zero.snapshot())
    }

    @Test fun cacheCollectionKeepsAndAnswersByTime() {
        val c = CacheCollection<TimestampedItem>(60_000, false)
        // Items arriving within 50 ms of the previously accepted item are rejected.
        c.minIntervalMillis = 50
        // gap 30 too short; an older item passes; a repeat of the latest is dropped; past max age is trimmed
        c.addAged(3000, 1000, 970, 950, 1010, 1010, 950, 61_000)
        // Items stay in insertion order. The 950 passes at exactly 50 ms from 1000, so only gaps
        // below minIntervalMillis are dropped.
        assertEquals(listOf(3000L, 1000, 950, 1010, 950), ages(c.getAll()))
        // The start bound is inclusive and the end bound exclusive: the item aged 3000 sits at the
        // start and is kept, while the item aged 1000 sits exactly at the end and is left out.
        assertEquals(listOf(3000L, 1010), ages(c.getItemsBetween(now - 3000, now - 1000)))
        // The empty range from now to now returns nothing.
        assertTrue(c.getItemsBetween(now, now).isEmpty())
        // getRecent takes the last two items in insertion order, not the two youngest (which would
        // be the two 950s).
        assertEquals(listOf(1010L, 950), ages(c.getRecent(2)))
        // The answers are true for 2500 and false for 5000, which brackets the oldest kept age of
        // 3000 ms.
        assertTrue(c.isOlderThan(2500) && !c.isOlderThan(5000))
    }

    @Test fun gatewayConfigInitsFromContexts() {
        // The two inits together fill all four getters: key and secret from the tracker context,
        // KOP URL and headers from the env context.
        GatewayConfig.init(object : ITrackerContext { override fun getAppKey() = "k"; override fun getAppSecret() = "s" })
        GatewayConfig.init(object : IEnvContext { override fun getUrlKop() = "http://localhost/kop"; override fun getKopHeaders() = mapOf("h" to "v") })
        assertEquals(listOf("k", "s", "http://localhost/kop", mapOf("h" to "v")), listOf(GatewayConfig.getAppKey(),
            GatewayConfig.getAppSecret(), GatewayConfig.getKopUrl(), GatewayConfig.getKopHeaders()))
    }

    @Test fun securityLogAndDebugToastFollowTheirGates() {
        // The gate is checked when the message is logged, so the message sent while it was off
        // never reaches the SecurityChecker tag.
        LogGate.setEnabled(false)
        SecurityLog.info("off")
        LogGate.setEnabled(true)
        SecurityLog.info("on")
        assertEquals(listOf("on"), ShadowLog.getLogsForTag("SecurityChecker").map { it.msg })
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        DebugToast.init(app)
        // SecurityTracker is not initialised yet, so no toast is shown.
        DebugToast.showToast(false, "no tracker context")
        assertNull(ShadowToast.getLatestToast())
        SecurityTracker.getInstance().init(app)
        // With the tracker initialised, a true first argument suppresses the toast and false lets
        // it show.
        DebugToast.showToast(true, "hidden")
        assertNull(ShadowToast.getLatestToast())
        DebugToast.showToast(false, "shown")
        assertEquals("shown", ShadowToast.getTextOfLatestToast())
    }
}
