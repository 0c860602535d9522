/*
 * Feeds SecurityCallDmcReceiver call messages and checks both outcomes of the CALL_PHONE
 * permission. Without the permission, the receiver reports NO_PERMISSION with the order and phone
 * ids to dUploadCallStatus and starts no activity. With it, the receiver starts one ACTION_CALL to
 * the message's phone id and ignores a null entity and a repeated message. SmartCallManager then
 * leaves the calling state once the phone has gone off-hook and back to idle.
 */
package com.peltelin.driver.smartcall

import android.Manifest
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import appserver.AppServer
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecurityCallDmcReceiverTest {

    /**
     * The app context is set while the field is built, so it is in place before any receiver runs.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppContextProvider.getInstance().appContext = it }
    private val call = DmcMsg(SecurityCallEntity().apply { phoneId = "10086"; phoneType = 1; oid = "o9" })

    @Test
    fun withoutCallPermissionUploadsNoPermission() {
        val server = AppServer.start(0)
        CommonParams.getInstance().host = server.url()
        SecurityCallDmcReceiver().onReceived(call)
        val deadline = System.currentTimeMillis() + 5000
        // The upload is asynchronous, so this polls up to five seconds for the server to record
        // it.
        while (server.received["dUploadCallStatus"] == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Stopping before the assertions frees the server's port even when an assertion throws.
        server.stop()
        val params = server.received["dUploadCallStatus"]!!
        // Every value compares as a string, because the server parses query, form and JSON params
        // into strings.
        assertEquals(listOf(CallStatus.Status.NO_PERMISSION.code.toString(), "o9", "10086"), listOf(params["status"], params["oid"], params["phone_id"]))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withCallPermissionCallsOnceUntilThePhoneIsIdle() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val receiver = SecurityCallDmcReceiver()
        // A message whose entity is null must start nothing.
        receiver.onReceived(DmcMsg(null))
        receiver.onReceived(call)
        receiver.onReceived(call)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, started.action)
        assertEquals("tel:10086", started.dataString)
        // The repeated message while a call is active starts no second call.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(SmartCallManager.getInstance().isCalling())
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        // The call counts as finished only after the phone has been off-hook and then idle.
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE)
        assertFalse(SmartCallManager.getInstance().isCalling())
    }
}
