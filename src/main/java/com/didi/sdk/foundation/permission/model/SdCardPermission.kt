/*
 * Supplies storage-write permission handling through one lazily created instance. Two factory
 * methods build Permission descriptors for saving an image and scanning a QR code, which differ
 * only in scene value and checkOnPageStarted. The AbsPermission base is expected to call back into
 * the three overrides to show the request explanation and handle grant or denial. Both outcomes
 * notify PermissionEventDispatcher before the caller's callback runs.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionEventDispatcher
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getString

class SdCardPermission: AbsPermission(), PermissionServiceProvider.SdCardPermission {

    companion object {
        const val SCENE_SAVE_IMAGE = 0

        const val SCENE_SCAN_QR_CODE = 1

        /**
         * Kotlin's lazy delegate is synchronized by default, so concurrent first calls to get()
         * still share one instance.
         */
        private val instance: SdCardPermission by lazy {
            ::SdCardPermission.invoke()
        }

        @JvmStatic
        fun get(): SdCardPermission {
            return instance
        }
    }

    /**
     * A new anonymous descriptor is built on every call, so two results are never the same object.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getScene(): Int {
                return SCENE_SAVE_IMAGE
            }

            override fun getDesc(): String {
                return "存储"
            }

            /**
             * This is the only flag, besides the scene, that differs from the QR-scan descriptor,
             * which returns true.
             */
            override fun checkOnPageStarted(): Boolean {
                return false
            }

            /**
             * Both descriptors name this class as their checker.
             */
            override fun getCheckerClz(): Class<*>? {
                return SdCardPermission::class.java
            }

            override fun getString(): Array<out String> {
                return arrayOf(WRITE_EXTERNAL_STORAGE)
            }

            /**
             * The QR-scan descriptor uses the same request code, so only getScene() tells the two
             * apart.
             */
            override fun getRequestCode(): Int {
                return 5
            }

            override fun isCompulsive(): Boolean {
                return false
            }
        }
    }

    override fun getOnScanQrCode(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {

            override fun getScene(): Int {
                return SCENE_SCAN_QR_CODE
            }

            override fun getDesc(): String {
                return "存储"
            }

            override fun checkOnPageStarted(): Boolean {
                return true
            }

            override fun getCheckerClz(): Class<*>? {
                return SdCardPermission::class.java
            }

            override fun getString(): Array<out String> {
                return arrayOf(WRITE_EXTERNAL_STORAGE)
            }

            override fun getRequestCode(): Int {
                return 5
            }

            override fun isCompulsive(): Boolean {
                return false
            }
        }
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        // The same title and text are shown for every scene.
        showPermissionTip(activity, PermissionTexts.getSdCardRequestTitle(), PermissionTexts.getSdCardRequestDesc())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The dispatcher hears of the grant before the caller's callback runs.
        PermissionEventDispatcher.getInstance().onPermissionGranted(4, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionEventDispatcher.getInstance().onPermissionDenied(4, permission)
        callback?.onDenied(permission)
        // The dialog opens after onDenied has already run. Its positive button requests again with
        // the same callback, so a later grant reaches a callback that was first told of denial.
        showPermissionRequestDesc(activity, PermissionTexts.getSdCardDeniedTitle(),
                PermissionTexts.getSdCardDeniedDesc(), getString(R.string.not_open), positiveText = getString(R.string.go_open),
                onPositiveClick = {
                    requestPermission(activity, permission, callback)
                })
    }
}
