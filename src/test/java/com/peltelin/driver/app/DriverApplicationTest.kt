/*
 * Checks what DriverApplication sets up while Robolectric boots it from the manifest. That covers
 * the context holder, the DRN and web service configs in ServiceRegistry, the common params, and
 * the location, permission and upgrade configs. Each test reads singletons that startup has
 * already filled. The memory test calls onCreate again after turning its toggle on, so the monitor
 * starts polling. Apollo toggles are global, and each test resets the ones it changed before it
 * ends.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.api.DrnConfig
import com.didi.sdk.business.api.LocationServiceManager
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.ServiceRegistry
import com.didi.sdk.business.api.UpgradeConfigLoader
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.WebServiceInitConfig
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.business.api.serving.twohundredtwentysixsfsts.ServingOrderInfo
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.business.core.carstatus.api.CarStatusService
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * The app's start: `mvn -B test -Dtest=DriverApplicationTest` boots it from the manifest under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class DriverApplicationTest {

    /**
     * A getter, so every access asks Robolectric for the current application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun startRegistersConfigsAndRunsMemoryMonitorWhileToggleOn() {
        assertTrue(app is DriverApplication)
        assertSame(app, AppContextHolder.getContext())
        val drn = ServiceRegistry.getInstance().get(DrnConfig::class.java)
        assertSame(app, drn.application)
        // The DRN net config carries the same device model as CommonParams.
        assertEquals(CommonParams.getInstance().params["model"], drn.netConfig.commonParams["model"])
        assertEquals("1.0", CommonParams.getInstance().params["appversion"])
        // The params provider is a supplier queried on each get, and the map it returns holds
        // city_id.
        assertTrue(drn.netConfig.netParamsProvider.get().containsKey("city_id"))
        assertNotNull(LocationServiceManager.getInstance().config)
        assertSame(app, PermissionManager.getInstance().config.application)
        assertNotNull(UpgradeManager.getInstance().config)
        val web = ServiceRegistry.getInstance().get(WebServiceInitConfig::class.java)
        assertNotNull(web.modeSettingService)
        // Reading onlineService twice returns the same object, so it is not rebuilt on each
        // access.
        assertSame(web.onlineService, web.onlineService)

        // Polling interval 1. With the toggle on, onCreate starts the monitor, and 61 s of main
        // looper time produce at least one memory-state event.
        Apollo.setToggle("hhdriver_memory_detect_toggle", true, mapOf("polling_interval_time" to 1))
        // Cleared so that only events from the repeated onCreate are counted.
        Omega.TRACKED.clear()
        app.onCreate()
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(Omega.TRACKED.any { it.name == "tech_hh_app_memory_state_bt" })
        Apollo.setToggle("hhdriver_memory_detect_toggle", false, null)
    }

    @Test
    fun locationConfigReadsTogglesAndStatusLive() {
        // Startup must have set the delegate; !! fails the test if it did not.
        val delegate = LocationServiceManager.getInstance().config.delegate!!
        val provider = delegate.getCityUpdateProvider()
        assertEquals(CommonParams.getInstance().apiHost, provider.getHost())
        assertEquals("dGeoReverse/index", provider.getPath())
        Apollo.setToggle("hh_driver_update_city_id_config", false, null)
        // With the toggle off, the defaults are a 20-minute interval and 3 retries.
        assertEquals(20L * 60 * 1000, provider.getUpdateInterval())
        assertEquals(3, provider.getMaxRetryCount())
        Apollo.setToggle("hh_driver_update_city_id_config", true, mapOf("time_interval" to 5, "retry_count" to 7))
        // time_interval is in minutes: 5 becomes 300 000 ms.
        assertEquals(5L * 60 * 1000, provider.getUpdateInterval())
        assertEquals(7, provider.getMaxRetryCount())
        Apollo.setToggle("hh_driver_update_city_id_config", true, mapOf("time_interval" to 0))
        // An interval of zero is not used as is; it becomes one minute.
        assertEquals(60L * 1000, provider.getUpdateInterval())
        Apollo.setToggle("hh_driver_update_city_id_config", false, null)

        CarStatusService.getInstance().updateStatus(CarStatusService.STATUS_ONLINE)
        // isOnline follows each status update, so it reflects the current car status.
        assertTrue(delegate.isOnline())
        CarStatusService.getInstance().updateStatus(CarStatusService.STATUS_OFFLINE)
        assertFalse(delegate.isOnline())
        val orders = OrderServingService.getInstance().servingOrders
        // An interface proxy whose methods all return null gives the list one entry without
        // building a real order.
        orders.add(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServingOrderInfo::class.java)) { _, _, _ -> null } as ServingOrderInfo)
        assertTrue(delegate.isServing())
        orders.clear()
        assertFalse(delegate.isServing())
    }

    @Test
    fun loadedUpgradeConfigWinsOverDefaultHost() {
        // With no config loaded, startup installs a default config using UpgradeInitHelper's host.
        assertEquals(UpgradeInitHelper.API_HOST, UpgradeManager.getInstance().config.host)
        val loaded = SimpleUpgradeConfigAdapter()
        UpgradeConfigLoader.getInstance().provide(loaded)
        // Running init again after a config has been provided replaces the default with the
        // provided one.
        UpgradeInitHelper.init(app)
        assertSame(loaded, UpgradeManager.getInstance().config)
        // Removes the provided config so later tests start from the default.
        UpgradeConfigLoader.getInstance().provide(null)
    }
}
