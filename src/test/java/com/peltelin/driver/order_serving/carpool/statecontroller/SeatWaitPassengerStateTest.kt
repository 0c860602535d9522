/*
 * Checks SeatWaitPassengerState. After entering with an order id, it exits only on an error-free
 * charge response for that same order. Every charge response, matching or not, broadcasts a route
 * plan query. The state logs enter and exit prefixed with its name, and the test filters those
 * lines from the Robolectric log.
 */
package com.peltelin.driver.order_serving.carpool.statecontroller

import android.os.Bundle
import com.didi.sdk.business.api.AppContextProvider
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.util.KeyConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SeatWaitPassengerStateTest {

    /**
     * Keeps only this state's log lines, in the order they were written.
     */
    private fun stateLog() = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("SeatWaitPassengerState") }

    @Test
    fun aChargeResponseOfTheOrderEndsTheWaitAndEachOneQueriesTheRoute() {
        val app = RuntimeEnvironment.getApplication()
        // The broadcasts are checked on this application, so it is set as the app context before
        // the state is used.
        AppContextProvider.getInstance().appContext = app
        val state = SeatWaitPassengerState()
        state.enter(Bundle().apply { putString(KeyConstants.paramsOid, "o1") })
        // errno 1 on the right order does not end the wait, and a clean response for o2 does not
        // either.
        state.handleChargeResponse(NOrderBeginChargeResponse().apply { errno = 1 }, "o1")
        state.handleChargeResponse(NOrderBeginChargeResponse(), "o2")
        assertEquals(listOf("SeatWaitPassengerState enter"), stateLog())
        state.handleChargeResponse(NOrderBeginChargeResponse(), "o1")
        assertEquals(listOf("SeatWaitPassengerState enter", "SeatWaitPassengerState exit"), stateLog())
        // Three responses give three broadcasts, including the two that did not end the wait.
        assertEquals(List(3) { "action_route_plan_query" }, shadowOf(app).broadcastIntents.map { it.action })
    }
}
