/*
 * Checks the camera angle helpers, point interpolation, and RouteGuide toll text and equality,
 * building guides with sign "s" and a list of named items.
 */
package com.didi.hawiinav

import com.didi.hawiinav.core.camera.AngleUtil
import com.didi.hawiinav.core.camera.PointInterpolator
import com.didi.hawiinav.nav.guide.GuideItem
import com.didi.hawiinav.nav.guide.RouteGuide
import com.didi.map.outer.model.LatLng
import org.junit.Assert.*
import org.junit.Test

class NavigationTest {
    private fun item(name: String) = GuideItem().apply { this.name = name }
    private fun guide(vararg children: GuideItem?) = RouteGuide().apply { sign = "s"; childItems = arrayListOf(*children) }

    @Test fun angleBearingAndInterpolation() {
        // The test expects 350 and 10 to give -20, and unwrapping 10 against 350 to give 370,
        // which lies within 180 of 350.
        assertEquals(-20f, AngleUtil.normalizeAngleDelta(350f, 10f), 0f)
        assertEquals(370f, AngleUtil.unwrapAngle(350f, 10f), 0f)
        // Due east along the equator, from longitude 0 to 1, is expected to bear 90 degrees.
        assertEquals(90f, AngleUtil.calcBearing(LatLng(0.0, 0.0), LatLng(0.0, 1.0)), 1e-4f)
        // A quarter of the way from 0,0 to 4,8 gives 1,2, so the fraction scales latitude and
        // longitude linearly.
        val p = PointInterpolator().interpolate(0.25f, LatLng(0.0, 0.0), LatLng(4.0, 8.0))
        assertEquals(listOf(1.0, 2.0), listOf(p.latitude, p.longitude))
    }

    @Test fun routeGuideTollTextAndEquality() {
        val g = guide(item("a")).apply { setTollMode(RouteGuide.tollModePartial) }
        assertEquals("部分路段收费", g.tollText)
        g.setTollMode(RouteGuide.tollModeNone)
        assertEquals("", g.tollText)
        assertEquals(guide(item("a")), g)
        assertNotEquals(guide(item("b")), g)
        assertNotEquals(guide(item("a")).apply { sign = "t" }, g)
    }

    @Test fun routeGuideEqualityWithNullListsAndItems() {
        // These assertions expect a guide whose child list is null to equal one holding a
        // different item. A null entry equals only a null entry, whichever side it is on.
        assertEquals(guide(item("a")).apply { childItems = null }, guide(item("b")))
        assertEquals(guide(null), guide(null))
        assertNotEquals(guide(null), guide(item("a")))
        assertNotEquals(guide(item("a")), guide(null))
    }
}
