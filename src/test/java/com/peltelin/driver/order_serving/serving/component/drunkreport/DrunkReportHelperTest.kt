/*
 * Runs DrunkReportHelper's info request and report against the local AppServer, and once against a
 * MockWebServer reply. Each callback is turned into a string in a blocking queue, so the test
 * thread can wait for results that arrive asynchronously. The info request goes first. After it,
 * three reports are sent: one with an empty question id fails before any request is made, one the
 * server rejects fails without a broadcast, and a valid one succeeds and broadcasts the success
 * action.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import appserver.AppServer
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.CommonParams
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DrunkReportHelperTest {
    /**
     * Callbacks may come on another thread, so the test blocks on this queue instead of reading a
     * plain field.
     */
    private val outcomes = LinkedBlockingQueue<String>()
    /**
     * Waits up to five seconds and gives null on timeout, so a missing callback fails the
     * following assertEquals instead of hanging the test.
     */
    private fun outcome() = outcomes.poll(5, TimeUnit.SECONDS)

    private val infoCallback = object : DrunkReportHelper.RequestReportInfoCallback {
        override fun onGetReportInfo(info: DrunkReportInfo.Data) { outcomes.add("info") }
        override fun onGetReportInfoFailed() { outcomes.add("info failed") }
    }

    private val reportCallback = object : DrunkReportHelper.TripInfoPageReportCallback() {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            // Calling super keeps the base class's own success handling running before the outcome
            // is recorded.
            super.onReportSucceed(info)
            outcomes.add("reported")
        }

        override fun onReportFailed() { outcomes.add("report failed") }
    }

    @Test
    fun infoAndReportAgainstTheServer() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.getInstance().appContext = app
        // Port 0 takes a free port, and the host is pointed at it so the helper's requests reach
        // this server.
        val server = AppServer.start(0)
        CommonParams.getInstance().host = server.url()
        DrunkReportHelper.requestWhenWaitPassenger("o1", infoCallback)
        assertEquals("info", outcome())
        DrunkReportHelper.report("o1", "", "1", reportCallback)
        // poll without a timeout returns at once, so the failure for an empty question id must
        // already have been delivered on the calling thread.
        assertEquals("report failed", outcomes.poll())
        // received holds the params of the last call of each api, so null here means no
        // dDrunkReport request was sent at all.
        assertNull(server.received["dDrunkReport"])
        DrunkReportHelper.report("o1", "drunk_1", "9", reportCallback)
        assertEquals("report failed", outcome())
        // A report the server rejects must not broadcast anything.
        assertEquals(0, shadowOf(app).broadcastIntents.size)
        DrunkReportHelper.report("o1", "drunk_1", "1", reportCallback)
        assertEquals("reported", outcome())
        // single() also fails unless exactly one broadcast was sent over the whole test.
        assertEquals(DrunkReportHelper.ACTION_TRIP_DRUNK_REPORT_SUCCEED, shadowOf(app).broadcastIntents.single().action)
        server.stop()
    }

    @Test
    fun anAnswerWithoutDataFails() {
        MockWebServer().use { mock ->
            mock.enqueue(MockResponse().setBody("{\"errno\":0}"))
            CommonParams.getInstance().host = mock.url("/").toString()
            DrunkReportHelper.requestWhenWaitPassenger("o1", infoCallback)
            assertEquals("info failed", outcome())
        }
    }
}
