/*
 * Covers AddressRequestUtil's common params and param checks, which throw AddressException with a
 * message. It also covers MapUtil's coordinate codes, city comparison, distance, one-second gate,
 * screen test, storage round trip and bitmap scaling, and the cause-based network check and param
 * validation codes of NetworkErrorUtil and TrafficReportUtil.
 */
package com.sdk.address.util

import android.graphics.Bitmap
import android.location.Location
import com.didi.common.map.model.LatLng
import com.sdk.address.address.AddressException
import com.sdk.poibase.AddressParam
import com.sdk.poibase.UserInfoCallback
import com.sdk.poibase.model.*
import com.sdk.poibase.model.city.RpcCity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class AddressUtilTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun poi(lat: Double) = RpcPoi(RpcPoiBaseInfo().also { it.lat = lat; it.displayname = "P$lat" })

    /**
     * The zh-rCN qualifier sets the locale that buildCommonParams turns into lang "zh-CN".
     */
    @Test
    @Config(qualifiers = "zh-rCN")
    fun requestParamsAndChecks() {
        assertEquals("zh-CN", AddressRequestUtil.buildCommonParams(ctx, null)["lang"])
        // The token starts empty so the token check fails. The fourth check sets it to "t" before
        // running.
        var token = ""
        val param = AddressParam().apply {
            getUserInfoCallback = object : UserInfoCallback {
                override fun getToken() = token
                override fun getUserId() = ""
            }
        }
        // Gives null when the check passes, or the AddressException message when it fails. Any
        // other exception escapes and fails the test.
        fun message(check: () -> Unit) = try { check(); null } catch (e: AddressException) { e.message }
        // Every check shares one param that each step mutates, so each check fails on the next
        // missing field. Setting sdkMapType alone still fails the mapType check. take(32) keeps
        // exactly "AddressParam.addressType illegal" (12 + 1 + 11 + 1 + 7 characters) of a longer
        // message. The last check passes because every field is then filled.
        val messages = listOf(
            message { AddressRequestUtil.checkParam(null) },
            message { AddressRequestUtil.checkMapParam(param.apply { sdkMapType = "s" }) },
            message { AddressRequestUtil.checkTokenAndMapType(param.apply { mapType = "m" }) },
            message { token = "t"; AddressRequestUtil.checkHomeOrCompanyParam(param, poi(1.0)) }!!.take(32),
            message { AddressRequestUtil.checkHomeOrCompanyParam(param.apply { addressType = 4 }, null) },
            message { AddressRequestUtil.checkAddressNameParam(param, "") },
            message { AddressRequestUtil.checkHomeOrCompanyParam(param, poi(1.0)) })
        assertEquals(listOf("AddressParam is null", "AddressParam.mapType is null", "AddressParam.token is null",
            "AddressParam.addressType illegal", "Address is null", "addressName is null", null), messages)
    }

    @Test
    @Config(qualifiers = "w800dp-h1200dp-mdpi")
    fun mapUtil() {
        // Case matters: "WGS84" falls to code 2, which the next line maps back to gcj02, just as
        // the unknown code 9 does.
        assertEquals(listOf(1, 3, 2), listOf("bd09", "wgs84", "WGS84").map(MapUtil::coordinateTypeCode))
        assertEquals(listOf("bd09", "gcj02", "wgs84", "gcj02"), listOf(1, 2, 3, 9).map(MapUtil::coordinateTypeName))
        fun city(id: Int) = RpcCity().apply { cityId = id }
        assertEquals(listOf(true, false), listOf(MapUtil.isSameCity(city(1), city(1)), MapUtil.isSameCity(city(1), city(2))))
        val meters = FloatArray(1)
        Location.distanceBetween(39.9, 116.3, 31.2, 121.4, meters)
        // The delta is 0.0, so the result must equal Location.distanceBetween for the same points
        // exactly.
        assertEquals(meters[0].toDouble(), MapUtil.calculateDistance(LatLng(39.9, 116.3), LatLng(31.2, 121.4)), 0.0)
        Thread.sleep(1000)
        // After the one-second sleep the first call is true and the immediate second call is
        // false, so a true result restarts the second.
        assertEquals(listOf(true, false), listOf(MapUtil.isOneSecondElapsed(), MapUtil.isOneSecondElapsed()))
        assertTrue(MapUtil.isLargeScreen(ctx))
        // RpcPoi() without base info is dropped in the round trip; the other two keep their
        // display names.
        val back = MapUtil.toPoiList(MapUtil.toStorageList(listOf(poi(1.0), RpcPoi(), poi(3.0)), 5L, "1", 0, "c"))
        assertEquals(listOf("P1.0", "P3.0"), back.map { it.base_info.displayname })
        // At mdpi the 300-pixel-wide bitmap comes back 100 wide, a third.
        assertEquals(100, MapUtil.scaleBitmapByDensity(ctx, Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888)).width)
    }

    @Test
    fun networkCauseParamCodesAndTrafficReport() {
        // The wrapped timeout counts as a network error and the bare one does not, so only the
        // cause is examined.
        assertTrue(NetworkErrorUtil.isNetworkError(RuntimeException(SocketTimeoutException())))
        assertFalse(NetworkErrorUtil.isNetworkError(SocketTimeoutException()))
        val param = AddressParam()
        val codes = listOf(TrafficReportUtil.validateAddressParam(null).code, TrafficReportUtil.validateAddressParam(param).code,
            TrafficReportUtil.validateAddressParam(param.apply { currentAddress = RpcPoiBaseInfo() }).code,
            TrafficReportUtil.validateAddressParam(param.apply { targetAddress = RpcPoiBaseInfo() }).code)
        // Traced codes: null gives 2, an empty param 5, current address only 8, and both addresses
        // 1.
        assertEquals(listOf(2, 5, 8, 1), codes)
        // Even a param that validates with code 1 and asks for display does not show the traffic
        // report.
        assertFalse(TrafficReportUtil.shouldShowTrafficReport(param.apply { isDisplayTrafficReport = true }))
    }
}
