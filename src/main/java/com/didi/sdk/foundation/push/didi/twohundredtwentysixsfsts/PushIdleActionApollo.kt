/*
 * Caches the Apollo toggle "kfdriver_push_idle_action" and decides from it whether the idle action
 * may run on this device. The init block reads the toggle once and passes refreshConfig as the
 * change callback, so later updates overwrite the cached flag, delay and whitelists.
 * allowIdleAction() needs the toggle on and both brand and model matched, either exactly or
 * through an "all" entry.
 */
package com.didi.sdk.foundation.push.didi.twohundredtwentysixsfsts

import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.LogServiceProvider
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.security.safecollector.DeviceInfoCollector

object PushIdleActionApollo {

    private const val TAG = "PushIdleActionApollo"

    private const val WHITE_ALL_DEFAULT = "all"

    private const val DEFAULT_BACK_TIME_MS = 5 * 1000

    private var allowIdleAction = false

    private var backTimeMs = DEFAULT_BACK_TIME_MS

    private val whiteBrands = HashSet<String>()

    private val whiteModels = HashSet<String>()

    init {
        refreshConfig(ApolloServiceProvider.getInstance().getToggle("kfdriver_push_idle_action") { refreshConfig(it) })
    }

    private fun refreshConfig(toggle: IToggle) {
        allowIdleAction = toggle.allow()

        backTimeMs = toggle.getExperiment().getParam("back_time_ms", DEFAULT_BACK_TIME_MS)

        // Clearing before refilling lets a refresh drop brands that were removed from the config.
        whiteBrands.clear()
        val whiteBrandsStr = toggle.getExperiment().getParam("white_brands", "")
        // Segments are stored untrimmed, so "a, b" keeps " b" with its leading space, and only
        // exact strings match.
        whiteBrandsStr.split(",").forEach {
            whiteBrands.add(it)
        }

        whiteModels.clear()
        val whiteModelsStr = toggle.getExperiment().getParam("white_models", "")
        whiteModelsStr.split(",").forEach {
            whiteModels.add(it)
        }
        LogServiceProvider.getInstance().info(
            TAG,
            "push idle action: allow=$allowIdleAction, back_time_ms=$backTimeMs, " +
                    "white_brands=$whiteBrandsStr, white_models=$whiteModelsStr"
        )
    }

    @JvmStatic
    fun allowIdleAction(): Boolean {
        if (allowIdleAction) {

            val isMatchBrand = whiteBrands.contains(WHITE_ALL_DEFAULT)
                || whiteBrands.contains(DeviceInfoCollector.getBrand())
            val isMatchModel = whiteModels.contains(WHITE_ALL_DEFAULT)
                || whiteModels.contains(DeviceInfoCollector.getModel())

            LogServiceProvider.getInstance().info(
                TAG,
                "isMatchBrand=$isMatchBrand isMatchModel=$isMatchModel, " +
                        "current device brand=${DeviceInfoCollector.getBrand()}, " +
                        "current device model=${DeviceInfoCollector.getModel()}"
            )

            // Example: brands {"all"} with models {"M1"} allows any brand, but only the model M1.
            return isMatchBrand && isMatchModel
        } else {
            LogServiceProvider.getInstance().info(TAG, "push idle action not allow")
        }
        return false
    }

    @JvmStatic
    fun getBackTimeMs(): Int {
        return backTimeMs
    }
}
