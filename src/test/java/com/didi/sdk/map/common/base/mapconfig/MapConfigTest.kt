/*
 * Exercises the map helpers: GeoUtils comparisons and distances, MapPaddingConfig, MapCameraUtil
 * camera moves and marker-select binding, MapLevelConfig reads of Apollo toggles, and
 * SensingRangeChecker thresholds measured against the screen width. Camera animations and delayed
 * selects run on the Robolectric main looper, so the tests advance its clock before checking
 * results. Apollo toggles are global, so each level or range assertion comes after the setToggle
 * call it depends on.
 */
package com.didi.sdk.map.common.base.mapconfig

import android.os.Looper
import com.didi.common.map.Map
import com.didi.common.map.MapVendor
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker
import com.didi.sdk.map.common.base.poi.select.PoiSelectCallback
import com.didichuxing.apollo.sdk.Apollo
import com.sdk.poibase.model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapConfigTest {
    private val p = LatLng(1.0, 2.0)
    private val q = LatLng(3.0, 4.0)
    /**
     * Moves the paused main looper's clock forward by the given milliseconds, running the
     * animation steps and delayed posts that fall due in that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun geoUtilsAndPadding() {
        // A latitude gap of 0.000005 degrees counts as the same spot but 0.00002 does not, so the
        // threshold lies between those two values.
        assertTrue(GeoUtils.isNearSame(p, LatLng(1.000005, 2.0)))
        assertFalse(GeoUtils.isNearSame(p, LatLng(1.00002, 2.0)))
        // One degree of longitude on the equator comes out at about 111.19 km, give or take 10 m.
        assertEquals(111_190.0, GeoUtils.distance(0.0, 0.0, 0.0, 1.0), 10.0)
        assertEquals(listOf("gcj02", "wgs84"), listOf(MapVendor.TENCENT, MapVendor.GOOGLE).map(GeoUtils::getCoordType))
        fun poi(lng: Double) = RpcPoi(RpcPoiBaseInfo().apply { lat = 1.0; this.lng = lng })
        // A longitude difference of only 0.000001 is enough to make two POIs differ.
        assertEquals(listOf(true, false), listOf(GeoUtils.isSamePoi(poi(2.0), poi(2.0)), GeoUtils.isSamePoi(poi(2.0), poi(2.000001))))
        // Padding kind 5 maps to 95 and kind 12 maps to 0.
        assertEquals(listOf(95, 0), listOf(5, 12).map(MapPaddingConfig::getPaddingByKind))
    }

    @Test
    fun cameraMovesAndMarkerSelect() {
        val map = Map()
        // An unanimated move with the fourth argument true leaves the zoom at 18.
        MapCameraUtil.moveCamera(map, p, false, true)
        assertEquals(18f, map.cameraPosition.zoom)
        MapCameraUtil.moveCamera(map, q, true, 0f)
        MapCameraUtil.moveCamera(map, q, false, 12f) // stops the animation, keeps the zoom
        // Even after 200 ms, the zoom from the first move is still in place, so neither the 0f of
        // the animated call nor the 12f took effect.
        idle(200)
        assertEquals(18f, map.cameraPosition.zoom)
        // The two-argument move is deferred: right after the call the target is still q, and it
        // becomes p only after 100 ms of looper time.
        MapCameraUtil.moveCamera(map, p)
        assertSame(q, map.cameraPosition.target)
        idle(100)
        assertSame(p, map.cameraPosition.target)

        var calls = 0
        var active = false
        val callback = object : PoiSelectCallback {
            override fun getSelectedPoi() = RpcPoi(RpcPoiBaseInfo().apply { lat = 1.0; lng = 2.0 })
            override fun isActive() = active
            override fun onPoiSelected() { calls++ }
        }
        // While the callback reports inactive, this bind leads to no onPoiSelected call.
        MapCameraUtil.bindMarkerSelect(map, HpCommonPoiMarker(), callback, 0)
        idle(1000)
        active = true
        // Once the callback is active, a bind with a 500 ms delay calls onPoiSelected once within
        // the next 1000 ms.
        MapCameraUtil.bindMarkerSelect(map, HpCommonPoiMarker(), callback, 500)
        idle(1000)
        assertEquals(1, calls)
        MapCameraUtil.bindMarkerSelect(map, HpCommonPoiMarker(), callback, 0)
        // After a zero-delay bind, moving the camera 0.0001 degrees away from the selected POI
        // leaves the count at one.
        MapCameraUtil.moveCamera(map, LatLng(1.0001, 2.0), false)
        idle(1000)
        assertEquals(1, calls)
    }

    @Test
    fun levelsAndAdsorbRates() {
        Apollo.setToggle("map_dropoff_confirm_bestview_maplevel_Android", true, mapOf("min_maplevel" to 13f))
        // The toggle sets only min_maplevel; NORMAL_MAPLEVEL still answers 17.
        assertEquals(listOf(13f, 17f), listOf("min_maplevel", "NORMAL_MAPLEVEL").map(MapLevelConfig::getMapLevel))
        Apollo.setToggle("map_dropoff_confirm_overlay_maplevel_Android", true, mapOf("show_poi_maplevel" to 16f))
        assertEquals(16f, MapLevelConfig.getOverlayLevel())
        // Turning the overlay toggle off falls back to level 15.
        Apollo.setToggle("map_dropoff_confirm_overlay_maplevel_Android", false, null)
        assertEquals(15f, MapLevelConfig.getOverlayLevel())
        val ctx = RuntimeEnvironment.getApplication()
        val w = ctx.resources.displayMetrics.widthPixels
        // Distances are given as fractions of the screen width in pixels, so the results do not
        // depend on the emulated display size.
        fun inRange(fraction: Double, drags: Int, type: String) = SensingRangeChecker.isInRange(w * fraction, drags, ctx, type)
        val sync = SensingRangeChecker.SYNC_DEPARTURE_SENSING_TYPE
        // For the dest type, 4% of the width with no drags is in range and 2% after one drag is
        // not, yet 0.9% after three drags is in range again.
        assertEquals(listOf(true, false, true), listOf(inRange(0.04, 0, "dest"), inRange(0.02, 1, "dest"), inRange(0.009, 3, "dest")))
        Apollo.setToggle("map_alter_pickup_point_510", false, null)
        // With the pickup toggle off, 4% after two drags counts as in range for the sync type.
        assertTrue(inRange(0.04, 2, sync))
        Apollo.setToggle("map_alter_pickup_point_510", true, mapOf("min_range" to "0.02"))
        // With min_range 0.02, 4% after two drags no longer counts, 4% with no drags does, and
        // 1.1% after one drag does not.
        assertEquals(listOf(false, true, false), listOf(inRange(0.04, 2, sync), inRange(0.04, 0, sync), inRange(0.011, 1, sync)))
    }
}
