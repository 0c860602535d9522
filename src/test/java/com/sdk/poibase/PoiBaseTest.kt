/*
 * Exercises the poibase param builders, PoiParamConverter's round trips between PoiSelectParam and
 * AddressParam, MapFeatureFlags' Apollo-driven plans, MapMetricsTracker's once-per-reset event, a
 * DelegatingInvocationHandler behind a Java proxy, and PoiEventDispatcher's delivery on the main
 * thread. Apollo toggles and Omega.TRACKED are set and read directly, so each test sets the
 * toggles it relies on and clears the events it counts.
 */
package com.sdk.poibase

import android.os.Build
import android.os.Looper
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import com.sdk.poibase.homecompany.*
import com.sdk.poibase.model.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PoiBaseTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun poi(lat: Double) = RpcPoi(RpcPoiBaseInfo().also { it.lat = lat; it.poi_id = "id$lat" })

    @Test
    fun paramMaps() {
        val select = PoiSelectParam<Any, Any>().apply {
            token = "common"
            isSearch = 1
            getUserInfoCallback = object : UserInfoCallback {
                override fun getToken() = "cb"
                override fun getUserId() = ""
            }
        }
        val map = select.buildSelectParamMap(ctx)
        // The callback's token "cb" wins over the field's "common", caller_id defaults to
        // map_default, and the empty user id leaves no user_id entry.
        assertEquals(listOf("cb", "map_default", 1, null), listOf("token", "caller_id", "is_search", "user_id").map { map[it] })

        val pickup = PickupAdditionParam()
        pickup.poiInfo = poi(5.0)
        SessionTracker.LocationSessions.add(JSONObject().put("session", "s1"))
        Apollo.setToggle("pick_up_session_front", false, null)
        // The session list is added only while pick_up_session_front is on, even though a session
        // was already recorded.
        assertNull(pickup.buildPickupExtras()["user_loc_session_list"])
        Apollo.setToggle("pick_up_session_front", true, null)
        val extras = pickup.buildPickupExtras()
        // poi_info is the poi serialized as a JSON string, so it is parsed back to read poi_id.
        assertEquals("id5.0", JSONObject(extras["poi_info"] as String).getString("poi_id"))
        assertTrue((extras["user_loc_session_list"] as String).contains("s1"))

        val delete = PoiDeleteParam().apply { passengerId = "p" }.buildDeleteParamMap(ctx)
        assertEquals("p", delete["user_id"])
    }

    @Test
    fun converterRoundTripWithAndWithoutStartPoint() {
        // Traced mapping: address type 3 gives 1, 4 gives 2, and 1 gives -1.
        assertEquals(listOf(1, 2, -1), listOf(3, 4, 1).map { PoiParamConverter.resolveAddressType(AddressParam().apply { addressType = it }) })
        val select = PoiSelectParam<Any, Any>().apply {
            city_id = 7
            extraParams = mapOf("k" to "v")
            startPoiAddressPair = PoiSelectPointPair(poi(1.0))
        }
        // Only a start point is set, so there is no valid end poi.
        assertFalse(select.hasValidEndPoi())
        val address = PoiParamConverter.toAddressParam(select)
        // assertSame shows the start poi's base info becomes the target address as the same
        // object, not a copy.
        assertSame(select.startPoiAddressPair.rpcPoi.base_info, address.targetAddress)
        val back = PoiParamConverter.toPoiSelectParam(address)
        assertEquals(listOf(7, mapOf("k" to "v")), listOf(back.city_id, back.extraParams))
        // The way back moves that same object into the start pair again.
        assertSame(address.targetAddress, back.startPoiAddressPair.rpcPoi.base_info)

        address.targetAddress = null
        // A null target survives both conversions as null.
        assertNull(PoiParamConverter.toAddressParam(PoiParamConverter.toPoiSelectParam(address)).targetAddress)

        val pois = arrayListOf(poi(1.0))
        val more = arrayListOf(poi(2.0))
        PoiParamConverter.applyCountryCode(86, "CN", pois, more)
        // applyCountryCode sets country id and code on every poi of both lists.
        assertEquals(listOf(86 to "CN", 86 to "CN"), (pois + more).map { it.base_info.countryId to it.base_info.countryCode })
    }

    @Test
    fun featureFlagPlans() {
        Apollo.setToggle("map_log_enable_switcher_2", true, null)
        assertTrue(MapFeatureFlags.isMapLogEnabled())
        fun allowed(on: Boolean, plan: Int, uid: String?): Boolean {
            // The uid list is "11,12", and the model list includes this device's Build.MODEL.
            Apollo.setToggle("map_poi_database_no_encrypt", on, mapOf("plan" to plan, "uid" to "11,12", "model_type" to "x," + Build.MODEL))
            return MapFeatureFlags.isPoiDatabaseAllowed(uid)
        }
        // Traced plans with the toggle on: plan 0 allows uid 12 but not an empty uid, plan 1
        // allows even a null uid, plan 2 allows 12 but not 13, and plan 3 refuses. With the toggle
        // off, 0 with uid 12 is refused.
        assertEquals(listOf(true, false, true, true, false, false, false),
            listOf(allowed(true, 0, "12"), allowed(true, 0, ""), allowed(true, 1, null), allowed(true, 2, "12"),
                allowed(true, 2, "13"), allowed(true, 3, "12"), allowed(false, 0, "12")))
    }

    @Test
    fun metricsSentOnceUntilReset() {
        val tracker = MapMetricsTracker.getInstance()
        tracker.reset()
        Omega.TRACKED.clear()
        tracker.setPinRequest(1.0, 2.0, 5L)
        // The second pin request is ignored: the event carries time 5 and lng 1.0 from the first.
        tracker.setPinRequest(3.0, 4.0, 6L)
        tracker.reportEvent()
        tracker.setAnnotationUpdate(1.0, 2.0, 9L)
        // reportEvent sends the event, and the annotation update after it sends none, so single()
        // holds.
        assertEquals("map_element_show_time", Omega.TRACKED.single().name)
        // Times never set are reported as -1.
        assertEquals(listOf(-1, -1, 5L, 1.0), listOf("map_create_time", "annotation_update_time", "pin_request_time", "pin_request_lng").map { Omega.TRACKED[0].attrs[it] })
        tracker.reset()
        tracker.setAnnotationUpdate(1.0, 2.0, 9L)
        // After reset an annotation update alone sends a new event carrying its time 9.
        assertEquals(9L, Omega.TRACKED[1].attrs["annotation_update_time"])
    }

    @Test
    fun delegatingHandlerForwardsToTarget() {
        var ran = false
        (java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Runnable::class.java),
            DelegatingInvocationHandler(Runnable { ran = true })) as Runnable).run()
        assertTrue(ran)
    }

    @Test
    fun deliversOnMainThreadAndQueuesFromOthersInOrder() {
        val events = mutableListOf<String>()
        val listener = object : PoiListener {
            fun add(e: String) { events += e + (Looper.myLooper() == Looper.getMainLooper()) }
            override fun notifySelected(poi: RpcPoi?) = add("selected")
            override fun notifyPoiUpdated(poi: RpcPoi?) = add("updated")
            override fun notifyPoiChanged(oldPoi: RpcPoi?, newPoi: RpcPoi?) = add("changed")
            override fun notifyDataChanged() {}
            override fun notifyDataInvalidated() {}
            override fun notifyDataReset() = add("reset")
        }
        val dispatcher = PoiEventDispatcher()
        dispatcher.addListener(listener)
        // Adding the same listener twice yields one event per notify below, so duplicates are not
        // delivered twice.
        dispatcher.addListener(listener)
        // Called on the main thread, this is delivered at once.
        dispatcher.notifySelected(null)
        // Calls from another thread are queued to the main looper. Nothing arrives until it idles,
        // then all three arrive in call order, each on the main thread, as the true suffix shows.
        Thread { dispatcher.notifyPoiUpdated(null); dispatcher.notifyPoiChanged(null, null); dispatcher.notifyDataReset() }
            .apply { start(); join() }
        assertEquals(listOf("selectedtrue"), events)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("selectedtrue", "updatedtrue", "changedtrue", "resettrue"), events)
    }
}
