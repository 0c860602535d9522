/*
 * Checks that PushIdleActionApollo allows the idle action only when its Apollo toggle is on and
 * the device brand and model both match the toggle's comma-separated white lists. A brand list of
 * "all" accepts any brand, and the back time comes from the same toggle.
 */
package com.didi.sdk.foundation.push.didi.twohundredtwentysixsfsts

import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class PushIdleActionApolloTest {

    /**
     * Every case sets the back time to 2000 ms, so the cases differ only in the allow flag and the
     * two lists.
     */
    private fun toggle(allow: Boolean, brands: String, models: String) = Apollo.setToggle(
        "kfdriver_push_idle_action", allow,
        mapOf("white_brands" to brands, "white_models" to models, "back_time_ms" to 2000)
    )

    @Test
    fun allowsOnlyWhenToggleAllowsAndBothListsMatch() {
        ShadowBuild.setBrand("acme")
        ShadowBuild.setModel("X1")
        toggle(true, "other,acme", "X1")
        assertTrue(PushIdleActionApollo.allowIdleAction())
        assertEquals(2000, PushIdleActionApollo.getBackTimeMs())

        toggle(true, "all", "X1")
        assertTrue(PushIdleActionApollo.allowIdleAction())
        // A brand list of "all" does not make up for a model miss: X2 is not in the model list, so
        // the answer is false.
        toggle(true, "all", "X2")
        assertFalse(PushIdleActionApollo.allowIdleAction())
        // With the toggle off, the action is refused even though both lists say "all".
        toggle(false, "all", "all")
        assertFalse(PushIdleActionApollo.allowIdleAction())
    }
}
