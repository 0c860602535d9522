/*
 * Checks and requests the RECORD_AUDIO permission for the recorder, reading the context from
 * AudioRecordInitializer, so refresh must have run first. checkMicPermission answers at once when
 * the permission is already granted. requestMicPermission picks a page, registers a one-shot
 * launcher on that page's activity result registry, and launches the system prompt. The callback
 * then receives the user's choice.
 */
package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordInitializer
import com.didi.sdk.foundation.core.audiorecorder.api.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.BizViewService
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.RecordScene

/**
 * 麦克风权限检查器：RECORD_AUDIO
 */
class MicPermissionChecker(
    private val activity: () -> FragmentActivity?,
    passportManager: BizPassportManager,
    onlineStateManager: BizOnlineStateManager,
    orderServingManager: BizOrderServingManager,
    bizViewService: BizViewService
) {

    /**
     * Reads the current grant state on every call; nothing is cached.
     */
    fun isMicPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
        AudioRecordInitializer.context, Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks the system on the given page, else on the config's activity; without a page the answer is the
     * current state.
     */
    fun requestMicPermission(@RecordScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Falls back to the activity provider only when no page is passed.
        val page = curPage ?: activity()
        if (page == null) {
            // With no page to ask from, the answer is the current state and no prompt is shown.
            callback?.onResult(isMicPermissionGranted())
            return
        }
        AudioRecordInitializer.logger.log("请求麦克风权限，场景：$scene")
        // lateinit lets the result callback refer to its own launcher, so the launcher can
        // unregister itself after the single answer.
        lateinit var launcher: ActivityResultLauncher<String>
        // Registering directly on the registry, rather than through registerForActivityResult,
        // lets this run after the page has already started.
        launcher = page.activityResultRegistry.register(KEY, ActivityResultContracts.RequestPermission()) { granted ->
            launcher.unregister()
            callback?.onResult(granted)
        }
        launcher.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Answers at once when granted, else asks as requestMicPermission does.
     */
    fun checkMicPermission(@RecordScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (isMicPermissionGranted()) {
            callback?.onResult(true)
        } else {
            requestMicPermission(scene, curPage, callback)
        }
    }

    private companion object {
        const val KEY = "mic_permission"
    }
}
