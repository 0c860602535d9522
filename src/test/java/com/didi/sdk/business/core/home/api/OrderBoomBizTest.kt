/*
 * Runs three OrderBoomBiz requests against a local test server. It then checks the parameters the
 * notice request sent, and that each callback got a parsed answer of its own response type.
 */
package com.didi.sdk.business.core.home.api

import appserver.AppServer
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.CityInfoProvider
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderBoomBizTest {
    private val answers = mutableListOf<Any?>()
    /**
     * Captured on the test thread so the callback can assert that answers arrive on a different
     * thread.
     */
    private val testThread = Thread.currentThread()

    /** Keeps the answers; the objects that delegate to it give the response type. */
    private inner class Callback<T> : NetRequestCallback<T> {
        override fun onReceiveResponse(id: String?, result: T?) {
            assertNotEquals(testThread, Thread.currentThread())
            answers.add(result)
        }

        // Errors are dropped, so a failed request shows up only as a missing answer.
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
    }

    @Test
    fun requestsCarryTheirParamsAndHandOnTheParsedAnswer() = runBlocking {
        AppContextProvider.getInstance().appContext = RuntimeEnvironment.getApplication()
        // Port 0 lets the server pick a free port, and the host is pointed at its URL before any
        // request is built.
        val server = AppServer.start(0)
        CommonParams.getInstance().host = server.url()
        CityInfoProvider.getInstance().cityId = 1
        val biz = OrderBoomBiz()
        biz.requestAddNotice("2024-05-01", "morning", object : NetRequestCallback<BaseNetResponse?> by Callback() {})
        biz.requestPrivilegeChart(object : NetRequestCallback<PrivilegeChartResponse?> by Callback() {})
        biz.requestPrivilegeList("2024-05-01", "evening", object : NetRequestCallback<PrivilegeListResponse?> by Callback() {})
        // Results are read only after stop, and the assertions expect all three answers in the
        // order the requests were made.
        server.stop()

        val notice = server.received["dOrderBoomNotice"]!!
        // city_id comes from the provider set to 1, is_allow_out_push is expected as 1, and model
        // is read from the common params.
        assertEquals(listOf("2024-05-01", "morning", "1", "1", CommonParams.getInstance().params["model"]),
            listOf("boom_date", "boom_range", "city_id", "is_allow_out_push", "model").map { notice[it] })
        assertEquals(listOf(BaseNetResponse::class, PrivilegeChartResponse::class, PrivilegeListResponse::class), answers.map { it!!::class })
        // The third answer is the privilege list, and its first entry's label is expected to be
        // Bonus.
        assertEquals("Bonus", (answers[2] as PrivilegeListResponse).data!!.list!![0].label)
    }
}
