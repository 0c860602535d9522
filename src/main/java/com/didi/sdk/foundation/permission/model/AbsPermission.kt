/*
 * Base for permission flows. requestPermission checks the grant, shows a description, asks the
 * system through a one-shot ActivityResultRegistry entry and routes the answer to the subclass
 * hooks. The helpers build the dialogs that subclasses show, and can open the app's settings page
 * and check the grant again on return.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.PermissionServiceProvider

abstract class AbsPermission {

    /**
     * Set only by showRequestDesc and showPermissionTip, and dismissed when the system answers;
     * dialogs from showPermissionDialog are not closed here.
     */
    private var requestDesc: Dialog? = null

    /**
     * A permission already held is granted at once. Else the request description shows while the
     * system asks, and the answer goes to handlePermissionGranted or handlePermissionDenied; a
     * denial reaches the PermissionConfig callback first.
     */
    fun requestPermission(activity: FragmentActivity, permission: PermissionServiceProvider.Permission, callback: PermissionServiceProvider.RequestCallback?) {
        // Every listed permission must already be held; an empty list counts as held.
        if (isGranted(activity, permission)) {
            handlePermissionGranted(activity, callback, permission)
            return
        }
        performShowPermissionRequestDesc(activity, permission)
        // Declared before it is assigned because the callback unregisters its own launcher. The
        // callback runs only after launch, when the variable is set.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registered without a lifecycle owner, so it may happen at any time, and keyed by
        // requestCode. Unregistering on the first answer frees the key for the next request.
        launcher = activity.activityResultRegistry.register("permission_${permission.requestCode}",
                ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            requestDesc?.dismiss()
            requestDesc = null
            // Granted only if every permission was granted; an empty map, which the contract
            // returns for a cancelled request, counts as denied.
            if (result.isNotEmpty() && !result.containsValue(false)) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                // The app-wide config callback hears of each denial here before the subclass
                // decides what to show.
                PermissionManager.getInstance().config?.callback?.onPermissionDenied()
                handlePermissionDenied(activity, callback, permission)
            }
        }
        launcher.launch(permission.getString())
    }

    protected abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission)

    protected abstract fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission)

    protected abstract fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission)

    protected fun showRequestDesc(activity: FragmentActivity, title: String, content: String) {
        requestDesc = AlertDialog.Builder(activity).setTitle(title).setMessage(content).show()
    }

    /**
     * showPermissionTip and showPermissionRequestDesc are other names for showRequestDesc and
     * showPermissionDialog.
     */
    protected fun showPermissionTip(activity: FragmentActivity, title: String, content: String) = showRequestDesc(activity, title, content)

    protected fun showPermissionDialog(activity: FragmentActivity, title: String, content: String,
                                       negativeText: String, onNegativeClick: (() -> Unit)? = null,
                                       positiveText: String, onPositiveClick: () -> Unit) {
        // Not cancelable, so back or a tap outside does nothing. Each button also closes the
        // dialog, and the negative one may have no callback.
        AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(false)
                .setNegativeButton(negativeText) { _, _ -> onNegativeClick?.invoke() }
                .setPositiveButton(positiveText) { _, _ -> onPositiveClick() }
                .show()
    }

    protected fun showPermissionRequestDesc(activity: FragmentActivity, title: String, content: String,
                                            negativeText: String, onNegativeClick: (() -> Unit)? = null,
                                            positiveText: String, onPositiveClick: () -> Unit) =
            showPermissionDialog(activity, title, content, negativeText, onNegativeClick, positiveText, onPositiveClick)

    /**
     * Opens the app's settings page; back from it, the callback hears whether the permission is
     * now held.
     */
    protected fun openPermissionSettings(activity: FragmentActivity, permission: PermissionServiceProvider.Permission, callback: PermissionServiceProvider.RequestCallback?) {
        lateinit var launcher: ActivityResultLauncher<Intent>
        // Its own key prefix keeps it apart from the request registration for the same
        // requestCode; it also unregisters after one result.
        launcher = activity.activityResultRegistry.register("permission_settings_${permission.requestCode}",
                ActivityResultContracts.StartActivityForResult()) {
            launcher.unregister()
            // The settings page returns nothing about the grant, so the grant is checked again on
            // return.
            if (isGranted(activity, permission)) callback?.onGranted(permission) else callback?.onDenied(permission)
        }
        launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    private fun isGranted(activity: FragmentActivity, permission: PermissionServiceProvider.Permission): Boolean {
        return permission.getString().all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
    }
}
