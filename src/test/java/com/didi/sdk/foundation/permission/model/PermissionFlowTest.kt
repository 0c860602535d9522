/*
 * Runs the camera and SD card permission requests through a real activity. It checks the order of
 * tracking, dispatcher events and callbacks, and the dialogs shown on denial. answer plays the
 * system's part: it sets the shadow's permission state and returns the result to the activity as
 * the result of the request intent. click presses a button on the latest alert dialog and then
 * runs the main looper. setUp initialises the permission helper, clears tracked events and builds
 * a fresh activity. The shared callback records each outcome together with how many events had
 * been tracked by then.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionEventDispatcher
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.core.carstatus.api.CarStatusService
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didichuxing.omega.sdk.Omega
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity
    private val heard = mutableListOf<String>()
    /**
     * The tracked count in the granted message shows whether tracking ran before the callback.
     */
    private val callback = object : RequestCallback {
        override fun onGranted(permission: Permission) {
            heard += "granted ${permission.scene} after ${Omega.TRACKED.size} tracked"
        }

        override fun onDenied(permission: Permission) {
            heard += "denied ${permission.scene}"
        }
    }

    @Before
    fun setUp() {
        PermissionInitHelper.init(app)
        Omega.TRACKED.clear()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    // Answers the system's request the way Robolectric's shadows set the permission.
    private fun answer(granted: Boolean) {
        // Reads the names from the last request, so answer works for whichever permission the flow
        // asked for.
        val names = shadowOf(activity).lastRequestedPermission.requestedPermissions
        if (granted) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        // The result goes back as the activity result of the request intent that was started.
        // Names and per-name grant results travel under the platform's permission extras, and the
        // grant results come from checkSelfPermission after the shadow state was updated.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", names.map { activity.checkSelfPermission(it) }.toIntArray()))
    }

    private fun click(button: Int) {
        // Idling after the click runs whatever the button posts, such as a new request or the
        // settings intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cameraOutcomeIsTrackedThenReportedAndDeniedDialogOffersSettings() {
        val camera = CameraPermission.get()
        // The first request is denied, which shows the denied dialog titled cameraDeniedTitle. Its
        // negative button dismisses it.
        camera.requestPermission(activity, camera.onScanCode, callback)
        answer(false)
        assertEquals(PermissionTexts.cameraDeniedTitle(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        click(BUTTON_NEGATIVE)
        camera.requestPermission(activity, camera.onH5TakePic, callback)
        answer(false)
        // After the second denial, the positive button opens the app's details settings page.
        click(BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        camera.requestPermission(activity, camera.onFaceVerify, callback)
        answer(true)

        // The onScanCode denial (scene 2) reaches the callback. The onH5TakePic denial (scene 0),
        // closed through the settings button, is tracked but not reported. The onFaceVerify grant
        // (scene 1) is reported only after all three events were tracked.
        assertEquals(listOf("denied 2", "granted 1 after 3 tracked"), heard)
        assertEquals(listOf("tech_permission_denied" to 2, "tech_permission_denied" to 0, "tech_permission_granted" to 1),
                Omega.TRACKED.map { it.name to it.attrs["scene"] })
    }

    @Test
    fun sdCardOutcomeReachesDispatcherThenCallbackAndDeniedDialogAsksAgain() {
        val listener = object : PermissionEventDispatcher.Listener {
            override fun onPermissionGranted(type: Int, permission: Permission) {
                heard += "dispatched granted ${permission.scene}"
            }

            override fun onPermissionDenied(type: Int, permission: Permission) {
                heard += "dispatched denied ${permission.scene}"
            }
        }
        PermissionEventDispatcher.getInstance().addListener(listener)
        val sdCard = SdCardPermission.get()
        sdCard.requestPermission(activity, sdCard.onScanQrCode, callback)
        // SD card requests first show an explanation dialog titled getSdCardRequestTitle, and it
        // closes once the system's answer arrives.
        val requestDesc = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(PermissionTexts.getSdCardRequestTitle(), shadowOf(requestDesc).title)
        answer(false)
        assertFalse(requestDesc.isShowing)
        // The denied dialog's positive button asks again, and the grant answers that new request.
        click(BUTTON_POSITIVE)
        answer(true)
        PermissionEventDispatcher.getInstance().removeListener(listener)

        // For each outcome the dispatcher listener hears before the callback. Nothing has been
        // tracked when the grant is reported, as the count 0 shows.
        assertEquals(listOf("dispatched denied 1", "denied 1", "dispatched granted 1", "granted 1 after 0 tracked"), heard)
    }

    @Test
    fun nullCallbackStillTracksOnBothPaths() {
        val camera = CameraPermission.get()
        // A null callback must not stop either outcome from being tracked.
        camera.requestPermission(activity, camera.onScanCode, null)
        answer(false)
        click(BUTTON_NEGATIVE)
        // Once CAMERA is already granted, the second request needs no answer and still tracks a
        // grant.
        shadowOf(app).grantPermissions(CAMERA)
        camera.requestPermission(activity, camera.onScanCode, null)

        assertEquals(listOf("tech_permission_denied", "tech_permission_granted"), Omega.TRACKED.map { it.name })
    }

    @Test
    fun denialInEitherFlowResetsCarStatusToDefault() {
        // A denial in either the camera flow or the SD card flow must take the car status back
        // from online.
        CarStatusService.getInstance().updateStatus(CarStatusService.STATUS_ONLINE)
        CameraPermission.get().requestPermission(activity, CameraPermission.get().onFaceVerify, null)
        answer(false)
        assertFalse(CarStatusService.getInstance().isOnline())

        CarStatusService.getInstance().updateStatus(CarStatusService.STATUS_ONLINE)
        SdCardPermission.get().requestPermission(activity, SdCardPermission.get().onH5TakePic, null)
        answer(false)
        assertFalse(CarStatusService.getInstance().isOnline())
    }
}
