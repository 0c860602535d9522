/*
 * Supplies camera-permission descriptors for three scenes (face verification, code scanning and H5
 * photo capture) and reacts to the request outcome. Each descriptor asks only for CAMERA, uses
 * request code 3 and is not compulsive. The descriptors differ only in scene value and in whether
 * checkOnPageStarted is true. A grant is tracked and forwarded to the callback. A denial is
 * tracked and then shows a two-button dialog. One shared instance is reached through get().
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.toResString

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {

    /**
     * Of the three descriptors, this is the only one whose checkOnPageStarted returns false.
     */
    private class FaceVerifyPermission : PermissionServiceProvider.Permission {
        override fun getScene(): Int {
            return SCENE_FACE_VERITY
        }

        override fun getDesc(): String {
            return "相机"
        }

        override fun getRequestCode(): Int {
            // All three descriptors return 3, so getScene, not the request code, is what tells
            // them apart.
            return 3
        }

        override fun getString(): Array<String> {
            return arrayOf(Manifest.permission.CAMERA)
        }

        override fun isCompulsive(): Boolean {
            return false
        }

        /**
         * Points the descriptor back at this class as its checker.
         */
        override fun getCheckerClz(): Class<CameraPermission> {
            return CameraPermission::class.java
        }

        override fun checkOnPageStarted(): Boolean {
            return false
        }
    }

    private class ScanCodePermission : PermissionServiceProvider.Permission {
        override fun getScene(): Int {
            return SCENE_SCAN_CODE
        }

        override fun getDesc(): String {
            return "相机"
        }

        override fun getRequestCode(): Int {
            return 3
        }

        override fun getString(): Array<String> {
            return arrayOf(Manifest.permission.CAMERA)
        }

        override fun isCompulsive(): Boolean {
            return false
        }

        override fun getCheckerClz(): Class<CameraPermission> {
            return CameraPermission::class.java
        }

        override fun checkOnPageStarted(): Boolean {
            return true
        }
    }

    private class H5TakePicPermission : PermissionServiceProvider.Permission {
        override fun getScene(): Int {
            return SCENE_H5_TAKE_PIC
        }

        override fun getDesc(): String {
            return "相机"
        }

        override fun getRequestCode(): Int {
            return 3
        }

        override fun getString(): Array<String> {
            return arrayOf(Manifest.permission.CAMERA)
        }

        override fun isCompulsive(): Boolean {
            return false
        }

        override fun getCheckerClz(): Class<CameraPermission> {
            return CameraPermission::class.java
        }

        override fun checkOnPageStarted(): Boolean {
            return true
        }
    }

    /**
     * Every call builds a fresh descriptor, so callers should not rely on instance identity.
     */
    override fun getOnFaceVerify(): PermissionServiceProvider.Permission {
        return FaceVerifyPermission()
    }

    override fun getOnScanCode(): PermissionServiceProvider.Permission {
        return ScanCodePermission()
    }

    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return H5TakePicPermission()
    }

    /**
     * The permission argument is ignored, so every scene shows the same camera title and content.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showRequestDesc(activity, PermissionTexts.cameraRequestTitle(), PermissionTexts.cameraRequestContent())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The same constant 1 goes to both trackGranted and trackDenied in this class.
        PermissionTracker.getInstance().trackGranted(1, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionTracker.getInstance().trackDenied(1, permission)
        // The not-open button reports onDenied at once. The go-open button defers the outcome to
        // openPermissionSettings.
        showPermissionDialog(activity,
                PermissionTexts.cameraDeniedTitle(),
                PermissionTexts.cameraDeniedContent(),
                R.string.not_open.toResString(), {
            callback?.onDenied(permission)
        },
                R.string.go_open.toResString(), {
            // The callback is handed on here instead of calling onDenied, so this path reports
            // nothing itself.
            openPermissionSettings(activity, permission, callback)
        })
    }

    companion object {
        const val SCENE_FACE_VERITY = 1
        const val SCENE_SCAN_CODE = 2
        /**
         * The scene values 0, 1 and 2 are distinct, and the H5 scene uses 0.
         */
        const val SCENE_H5_TAKE_PIC = 0

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to get() still build
         * only one instance.
         */
        private val instanceLazy = lazy {
            CameraPermission()
        }

        /**
         * JvmStatic lets Java callers write CameraPermission.get() without going through
         * Companion.
         */
        @JvmStatic
        fun get(): CameraPermission {
            return this.instanceLazy.value
        }
    }

}
