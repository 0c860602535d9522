/*
 * Checks two passport hooks. Logout tracking records the kickoff event, with its scene and a null
 * params entry, followed by the logout-succeeded event. refreshLawUrls must hand the very list it
 * receives to the login config.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.foundation.passport.sdk.action.FlavorPassportAction
import com.didi.sdk.foundation.passport.util.PassportTrackUtil
import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.LoginFacade
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassportTest {

    @Test
    fun tracksLogoutAndHandsLawsToSignIn() {
        Omega.TRACKED.clear()
        PassportTrackUtil.trackLogoutEvent(2)
        PassportTrackUtil.trackLogoutSucceedEvent()
        assertEquals(listOf("tech_kickoff_report", "hh_driver_login_en"), Omega.TRACKED.map { it.name })
        assertEquals(mapOf("scene" to 2, "params" to null), Omega.TRACKED[0].attrs)

        val laws = listOf(ILoginConfigApi.Law())
        FlavorPassportAction.refreshLawUrls(laws)
        // assertSame requires the exact same list instance, not a copy.
        assertSame(laws, LoginFacade.getConfigApi().laws)
    }
}
