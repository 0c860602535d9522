/*
 * Checks that MemoryDetectManager, with its Apollo toggle on and a two-second polling interval,
 * tracks one Omega memory event per interval. Each event is built from ActivityManager's memory
 * info and the name of the current activity. After onDestroy it tracks nothing more.
 */
package com.peltelin.driver.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.api.AppContextProvider
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MemoryDetectManagerTest {

    @Test
    fun tracksMemoryEachIntervalUntilDestroyed() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.getInstance().appContext = app
        // Lifecycle callbacks are registered before the activity is built, so the manager can
        // report that activity as the current page.
        ActivityLifecycleManager.getInstance().register(app)
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { availMem = 1L shl 30; totalMem = 4L shl 30 })
        Robolectric.buildActivity(Activity::class.java).setup()
        Apollo.setToggle("hhdriver_memory_detect_toggle", true, mapOf("polling_interval_time" to 2))
        // Drops events from setup so the count below starts at zero.
        Omega.TRACKED.clear()

        MemoryDetectManager.startMemoryMonitor()
        // 4100 ms at a 2 s interval gives exactly two events, at 2 s and 4 s, so the first comes
        // one interval after start rather than at once.
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS)
        assertEquals(2, Omega.TRACKED.size)
        val attrs = Omega.TRACKED[0].attrs
        assertEquals("tech_hh_app_memory_state_bt", Omega.TRACKED[0].name)
        assertEquals(1024.0, attrs["avail_mem"])
        assertEquals(4096.0, attrs["total_mem"])
        assertEquals("android.app.Activity", attrs["current_page_name"])

        MemoryDetectManager.onDestroy()
        // A second span of the same length adds nothing once the monitor is destroyed.
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS)
        assertEquals(2, Omega.TRACKED.size)
    }
}
