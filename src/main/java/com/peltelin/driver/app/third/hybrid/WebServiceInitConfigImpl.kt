/*
 * Supplies the web-service init config with a mode-setting service and an online service, each
 * built on first request and returned as that same instance afterwards.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig
import kotlin.Lazy

class WebServiceInitConfigImpl : WebServiceInitConfig {
    /**
     * Kotlin's default synchronized lazy means concurrent first calls still construct only one
     * instance.
     */
    private val modeSettingsLazy: Lazy<HybridInitHelper.BizModeSettingService> = lazy { HybridInitHelper.BizModeSettingService() }
    private val onlineServiceLazy: Lazy<HybridInitHelper.BizOnlineService> = lazy { HybridInitHelper.BizOnlineService() }

    private fun readModeSettings(): HybridInitHelper.BizModeSettingService = modeSettingsLazy.value
    private fun readOnlineService(): HybridInitHelper.BizOnlineService = onlineServiceLazy.value

    override fun getModeSettingService(): HybridInitHelper.BizModeSettingService {
        return readModeSettings()
    }

    override fun getOnlineService(): HybridInitHelper.BizOnlineService {
        return readOnlineService()
    }
}
