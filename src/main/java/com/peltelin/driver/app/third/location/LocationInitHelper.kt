/*
 * Sets up the location service once at startup with a fixed configuration and a delegate that the
 * service calls back into. The delegate reports the live online and serving state and hands out
 * one shared city-update provider, which points at the reverse-geocoding path on the API host.
 * That provider reads its refresh interval and retry limit from a remote toggle on every call.
 * When the toggle is off it falls back to 20 minutes and 3 retries, so remote changes take effect
 * without a restart.
 */
package com.peltelin.driver.app.third.location

import android.app.Application
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.api.LocationConfig
import com.didi.sdk.business.api.LocationServiceManager
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.carstatus.api.CarStatusService
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.IntervalUtils

object LocationInitHelper {

    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL = 20
    private const val DEFAULT_MAX_RETRY_COUNT = 3
    private const val DRIVER_UPDATE_CITY_ID_CONFIG = "hh_driver_update_city_id_config"
    private const val PARAM_TIME_INTERVAL = "time_interval"
    private const val PARAM_RETRY_COUNT = "retry_count"

    /**
     * Created once with the object, so every call to the delegate's getCityUpdateProvider returns
     * this same instance.
     */
    private val cityUpdateProvider = object : LocationConfig.Delegate.CityUpdateProvider {
        override fun getHost(): String {
            return CommonParams.getInstance().getApiHost()
        }

        override fun getPath(): String {
            return "dGeoReverse/index"
        }

        override fun isDebug(): Boolean {
            return false
        }

        override fun getUpdateInterval(): Long {
            // The millisecond value from getUpdateCityInterval goes through coerceInterval before
            // the service receives it.
            return IntervalUtils.Companion.coerceInterval(getUpdateCityInterval())
        }

        override fun getMaxRetryCount(): Int {
            return getMaxRetryGeoCount()
        }
    }

    @JvmStatic
    fun init(app: Application) {
        LocationServiceManager.getInstance().setConfig(
            LocationConfig.Builder()
                .setApplication(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setChannel("gs")
                .setEnabled(true)
                .setKey("driver_key")
                .setDelegate(object : LocationConfig.Delegate {
                    override fun getCityUpdateProvider(): LocationConfig.Delegate.CityUpdateProvider {
                        return cityProvider()
                    }

                    // Queried each time the service asks, so it reflects the car status at that
                    // moment rather than at init.
                    override fun isOnline(): Boolean {
                        return CarStatusService.getInstance().isOnline()
                    }

                    override fun isServing(): Boolean {
                        return ServingManager.getInstance().isServing()
                    }

                    private fun cityProvider(): LocationConfig.Delegate.CityUpdateProvider {
                        return cityUpdateProvider
                    }
                })
                .build()
        )
    }

    // 远端配置以分钟为单位，换算为毫秒
    @JvmStatic
    fun getUpdateCityInterval(): Long {
        val config = ToggleServiceProvider.getInstance().getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)
        if (!config.allow())
            return DEFAULT_CITY_ID_UPDATE_INTERVAL * 60L * 1000L
        // Multiplying by 60L widens the product to Long. For example, a remote value of 5 gives 5
        // × 60 × 1000 = 300000 ms, and the default of 20 gives 1200000 ms.
        return config.getExperiment().getParam(PARAM_TIME_INTERVAL, DEFAULT_CITY_ID_UPDATE_INTERVAL) * 60L * 1000L
    }

    @JvmStatic
    fun getMaxRetryGeoCount(): Int {
        val config = ToggleServiceProvider.getInstance().getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)
        if (!config.allow())
            return DEFAULT_MAX_RETRY_COUNT
        return config.getExperiment().getParam(PARAM_RETRY_COUNT, DEFAULT_MAX_RETRY_COUNT)
    }
}
