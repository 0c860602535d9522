/*
 * Application entry point that, on process start, publishes itself as the shared app context, then
 * initializes the app's helpers, registers a web-service config and starts memory monitoring.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.ServiceRegistry
import com.peltelin.driver.app.third.drn.DRNInitHelper
import com.peltelin.driver.app.third.hybrid.WebServiceInitConfigImpl
import com.peltelin.driver.app.third.location.LocationInitHelper
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.util.MemoryDetectManager

class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // This is set before the helpers run, so any of them that reads AppContextProvider finds
        // it.
        AppContextProvider.getInstance().appContext = this
        ActivityLifecycleManager.getInstance().register(this)
        DRNInitHelper.init(this)
        LocationInitHelper.init(this)
        PermissionInitHelper.init(this)
        UpgradeInitHelper.init(this)
        ServiceRegistry.getInstance().register(WebServiceInitConfigImpl())
        MemoryDetectManager.startMemoryMonitor()
    }
}
