/*
 * Checks that location-report errors are counted and that only every limit-th error is sent as a
 * tracking event, with the limit read from a parameter of a remote toggle. It also checks that
 * resetting the count, or a zero limit, suppresses events. setUp sets the limit to 3, zeros the
 * counter and clears the tracked list, so no count or event leaks from one test into the next.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationReportTrackUtilTest {

    @Before
    fun setUp() {
        limit(3)
        LocationReportTrackUtil.resetLocReportErrCount()
        Omega.TRACKED.clear()
    }

    private fun limit(count: Int) =
        Apollo.setToggle("kfdriver_mixing_err_report", true, mapOf("loc_report_err_count_down" to count))

    private fun errors(count: Int) = repeat(count) {
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY)
    }

    @Test
    fun tracksEveryLimitthError() {
        errors(2)
        assertEquals(0, Omega.TRACKED.size)
        // With a limit of 3, errors number 3 and 6 of the six sent so far each trigger one event,
        // which gives two events.
        errors(4)
        assertEquals(listOf("tech_loc_report_fail", "tech_loc_report_fail"), Omega.TRACKED.map { it.name })
        // An error of type ERR_TYPE_LOC_EMPTY is reported with err_type 1.
        assertEquals(mapOf("err_type" to 1), Omega.TRACKED[0].attrs)
    }

    @Test
    fun resetRestartsCountAndZeroLimitDisables() {
        errors(2)
        LocationReportTrackUtil.resetLocReportErrCount()
        errors(2)
        assertEquals(0, Omega.TRACKED.size)

        // With a limit of 0 nothing is sent, even after five errors.
        limit(0)
        errors(5)
        assertEquals(0, Omega.TRACKED.size)
    }
}
