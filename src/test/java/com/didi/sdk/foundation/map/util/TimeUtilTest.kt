/*
 * Checks three small helpers. changeTimeToStr formats seconds as minutes and seconds, the safety
 * timeout tracker records its collect type and timeout, and ModeRefreshError.convertToMsg maps
 * error codes to messages.
 */
package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.modesettings.api.model.ModeRefreshError
import com.didi.sdk.business.core.safety.collect.util.SafetyCollectOmegaUtil
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {

    @Test
    fun formatsMinutesAndSecondsFromResource() {
        // changeTimeToStr reads its format from a resource through the shared app context, so the
        // context must be set first.
        AppContextProvider.getInstance().appContext = RuntimeEnvironment.getApplication()
        assertEquals("2分5秒", TimeUtil.changeTimeToStr(125))
        // Minutes are never folded into hours: 3725 s becomes 62 minutes and 5 seconds.
        assertEquals("62分5秒", TimeUtil.changeTimeToStr(3725))
        // Negative input gives zero minutes and zero seconds.
        assertEquals("0分0秒", TimeUtil.changeTimeToStr(-125))
    }

    @Test
    fun tracksSafetyTimeoutAndMapsRefreshErrors() {
        Omega.TRACKED.clear()
        SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(2, 30L)
        assertEquals("hh_safety_collect_timeout_bt", Omega.TRACKED[0].name)
        assertEquals(mapOf<String, Any>("collect_type" to 2, "timeout_second" to 30L), Omega.TRACKED[0].attrs)

        assertEquals("未获取到定位信息", ModeRefreshError.convertToMsg(ModeRefreshError.NO_LOCATION))
        assertEquals("网络请求异常", ModeRefreshError.convertToMsg(ModeRefreshError.HTTP_ERROR))
        assertEquals("业务接口异常", ModeRefreshError.convertToMsg(ModeRefreshError.BIZ_ERROR))
        // An unknown code such as 0 falls back to the catch-all message.
        assertEquals("其他异常", ModeRefreshError.convertToMsg(0))
    }
}
