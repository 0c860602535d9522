/*
 * Checks how performance events reach Omega: CoreReporter's choice of event name, and
 * PerformanceFacade's launch and page reports. The facade collects stage times through
 * LaunchTracker, sends them with the launch event, and opens a session in SessionRegistry only for
 * the splash page. All three stores are process-wide, so setUp clears them before each test.
 */
package com.didi.tools.performance.launch

import com.didi.tools.jvmti.report.CoreReporter
import com.didi.tools.performance.PerformanceFacade
import com.didi.tools.performance.PerformanceKeys
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PerformanceTest {

    /**
     * Without this reset, events, stages and sessions from an earlier test would leak into the
     * list comparisons.
     */
    @Before fun setUp() {
        Omega.TRACKED.clear()
        LaunchTracker.stages.clear()
        SessionRegistry.sessions.clear()
    }

    @Test fun coreReporterUsesTheGivenOrTheDefaultKey() {
        CoreReporter.report("jvmti_custom", mapOf(CoreReporter.JVMTI_STATE to CoreReporter.ENABLE))
        // When no name is given, the report goes out under tech_jvmti_apm.
        CoreReporter.report(mapOf(CoreReporter.JVMTI_STATE to CoreReporter.ERROR))
        assertEquals(listOf("jvmti_custom" to mapOf("jvmti_state" to "enable"), "tech_jvmti_apm" to mapOf("jvmti_state" to "error")),
            Omega.TRACKED.map { it.name to it.attrs })
    }

    @Test fun facadeReportsLaunchWithStagesAndPagesAndRegistersTheSplashOnce() {
        val start = System.currentTimeMillis() - 500
        // The stage time is set 500 ms in the past; the splash duration is later checked against
        // that same margin.
        PerformanceFacade.trackTime("app_create", start)
        PerformanceFacade.track(hashMapOf<String, Any>(PerformanceKeys.keyType to PerformanceKeys.typeOne))
        PerformanceFacade.reportPage(hashMapOf<String, Any>(PerformanceKeys.keyName to "SplashActivity"))
        PerformanceFacade.reportPage(hashMapOf<String, Any>(PerformanceKeys.keyName to "MainActivity"))

        assertEquals(listOf("tech_dagger_launch", "tech_dagger_page", "tech_dagger_page"), Omega.TRACKED.map { it.name })
        // The launch event carries the type and a stages map from stage name to the time passed to
        // trackTime, unchanged.
        assertEquals(mapOf("type" to 1, "stages" to mapOf("app_create" to start)), Omega.TRACKED[0].attrs)
        // Both pages are reported, but only SplashActivity opens a session, stored under the key
        // splash.
        assertEquals(listOf("splash"), SessionRegistry.sessions.keys.toList())
        val splash = SessionRegistry.sessions["splash"]!!
        assertEquals("SplashActivity", splash.name)
        assertTrue(splash.duration >= 500)
    }
}
