/*
 * Installs the upgrade config loaded for the app, or a host-only default adapter when the loader
 * returns null.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import com.didi.sdk.business.api.UpgradeConfigLoader
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter

object UpgradeInitHelper {

    const val API_HOST = "https://apm.platform.example"

    @JvmStatic
    fun init(app: Application) {
        val upgradeConfig = UpgradeConfigLoader.getInstance().loadConfig(app)
        if (upgradeConfig != null) {
            UpgradeManager.getInstance().setConfig(upgradeConfig)
            // Returning here keeps the loaded config from being replaced by the default.
            return
        }
        // 未提供配置时使用默认 host
        UpgradeManager.getInstance()
            .setConfig(UpgradeConfigImpl())
    }

    /**
     * Overrides only getHost and inherits all other settings from SimpleUpgradeConfigAdapter.
     */
    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String = API_HOST
    }
}
