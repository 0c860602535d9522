/*
 * Checks TimeOutUtil, which arms a 30 s timer on the main looper. When the timer fires, the
 * callback's onReceiveError gets a response with errno 9000 and the network timeout message;
 * stopTimer before then cancels it. The app context is set first because the message comes from a
 * string resource.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Looper
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimeOutUtilTest {

    @Test
    fun theCallbackGetsTheTimeoutAfter30sUnlessStopped() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.getInstance().appContext = app
        val errors = mutableListOf<BaseNetResponse>()
        val callback = object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {}
            override fun onReceiveError(id: String?, response: BaseNetResponse?) { errors.add(response!!) }
        }
        val util = TimeOutUtil()
        util.startTimer(callback)
        // One millisecond short of 30 s nothing has fired; the next millisecond triggers the
        // timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29999))
        assertEquals(0, errors.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        // onReceiveError is called exactly once, and its errno and message are compared as a pair.
        assertEquals(9000 to app.getString(R.string.driver_sdk_network_timeout_error), errors.single().let { it.errno to it.errmsg })

        util.startTimer(callback)
        // Stopping right after starting keeps the error count at one, even after 31 s.
        util.stopTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(1, errors.size)
    }
}
