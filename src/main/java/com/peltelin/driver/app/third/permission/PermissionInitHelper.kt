/*
 * Registers the permission settings at startup in mode 2. It also installs a callback that resets
 * the car status to the online-state provider's default status whenever a permission is denied.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application
import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.core.carstatus.api.CarStatusService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

object PermissionInitHelper {

    @JvmStatic
    fun init(app: Application) {
        PermissionManager.getInstance()
            .setConfig(
                PermissionConfig.Builder()
                    .setApplication(app)
                    .setMode(2)
                    .setCallback(object : PermissionConfig.Callback {
                        // Runs on each denial, so repeated denials reapply the same default
                        // status.
                        override fun onPermissionDenied() {
                            CarStatusService.getInstance()
                                .updateStatus(OnlineStateBusinessServiceProvider.Companion.getDefaultStatus())
                        }
                    })
                    .build()
            )
    }
}
