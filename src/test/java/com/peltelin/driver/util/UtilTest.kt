/*
 * Tests MainThreadPoster's post, replace and cancel on the main looper, PropertyCollector's
 * mapping of a bean's getters to a sorted map, and DoubleClickUtil's time window between calls.
 */
package com.peltelin.driver.util

import android.os.Looper
import com.didi.sdk.tools.utils.DoubleClickUtil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    class Child { fun getId() = 7 }
    /**
     * Its getters cover the is prefix, an all-caps name, an array, a nested bean, a lowercase name
     * after get and a private getter.
     */
    class Bean {
        fun getName() = "n"
        fun isOk() = true
        fun getURL() = "u"
        fun getNums() = intArrayOf(1, 2)
        fun getChild() = Child()
        fun getfoo() = "skipped"
        private fun getSecret() = "s"
    }

    @Test fun mainThreadPosterPostsReplacesAndCancels() {
        var runs = 0
        val task = Runnable { runs++ }
        val looper = shadowOf(Looper.getMainLooper())
        MainThreadPoster.post(task)
        looper.idle()
        // Calling replaceDelayed twice leaves a single pending run. Together with the earlier post
        // that makes runs 2.
        MainThreadPoster.replaceDelayed(task, 100)
        MainThreadPoster.replaceDelayed(task, 100)
        looper.idleFor(Duration.ofMillis(100))
        MainThreadPoster.postDelayed(task, 100)
        // The canceled delayed post never runs, so runs stays at 2.
        MainThreadPoster.cancel(task)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(2, runs)
    }

    @Test fun propertyCollectorMapsBeanGettersSorted() {
        val props = PropertyCollector.getProperties(Bean())
        // The get and is prefixes are dropped and the next letter lowercased, except for the
        // all-caps URL. getfoo is skipped and the private getSecret is included. "URL" sorts first
        // because uppercase comes before lowercase.
        assertEquals(listOf("URL", "child", "name", "nums", "ok", "secret"), props.keys.toList())
        // A nested bean becomes a map of its own getters, and an int array becomes a list.
        assertEquals(listOf(mapOf("id" to 7), listOf(1, 2)), listOf(props["child"], props["nums"]))
    }

    @Test fun doubleClickWithinTheWindowIsFast() {
        // The first call is not fast. A call 5 ms later with no argument is fast, and one 20 ms
        // later with argument 10 is not.
        assertFalse(DoubleClickUtil.isFastDoubleClick(1))
        Thread.sleep(5)
        assertTrue(DoubleClickUtil.isFastDoubleClick())
        Thread.sleep(20)
        assertFalse(DoubleClickUtil.isFastDoubleClick(10))
    }
}
