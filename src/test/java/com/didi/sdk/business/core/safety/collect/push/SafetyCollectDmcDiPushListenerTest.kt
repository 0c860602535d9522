/*
 * Sends a collect command to the safety push listener and reads back the form it uploads to a
 * local AppServer. The upload must return the command's id as back_params, along with Wi‑Fi,
 * location, Bluetooth and location-permission flags and a JSON list of Bluetooth devices found.
 * Before each test, pointAppAtServer points the shared app context and the common host at the
 * server. Afterwards, uploaded waits for the dUploadSafetyCollectInfo request and stops the
 * server. The first test switches everything on and broadcasts a bonded device during the scan;
 * the second switches everything off and grants no permission.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import appserver.AppServer
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg
import com.didichuxing.omega.sdk.Omega
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

@RunWith(RobolectricTestRunner::class)
class SafetyCollectDmcDiPushListenerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server pick a free port, and url() then gives the address that the common
     * host is set to.
     */
    private val server = AppServer.start(0)

    @Before
    fun pointAppAtServer() {
        AppContextProvider.getInstance().appContext = app
        CommonParams.getInstance().host = server.url()
    }

    @Test
    fun collectCommandUploadsStatesAndDevicesWithBackParams() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)

        SafetyCollectDmcDiPushListener().onReceived(DmcMsg(CollectCmdMsg("cmd-7")))
        // The device is broadcast as found after the command has been received, which is how it
        // ends up in bt_list.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        // Advancing the main looper by 12 seconds makes the Bluetooth collection time out. The
        // timeout event must be the last one tracked before the upload is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))

        assertEquals("hh_safety_collect_timeout_bt", Omega.TRACKED.last().name)
        val params = uploaded()
        assertEquals("cmd-7", params["back_params"])
        assertEquals(listOf("1", "1", "1", "1"), listOf("wifi_status", "locate_status", "bt_status", "locate_perms").map { params[it] })
        // BOND_BONDED is reported as bond_state 1. Passing bt_list as the assertion message prints
        // the whole list if the check fails.
        assertTrue(params["bt_list"], params["bt_list"]!!.contains("\"mac\":\"00:11:22:33:44:55\",\"bond_state\":1"))
    }

    @Test
    fun switchesOffAndNoPermissionUploadZeroStates() {
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = false
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)

        SafetyCollectDmcDiPushListener().onReceived(DmcMsg(CollectCmdMsg("cmd-8")))

        val params = uploaded()
        // This test never advances the main looper, so with Bluetooth off the upload must arrive
        // without waiting out a scan. Every flag is 0 and bt_list is an empty JSON array.
        assertEquals(listOf("cmd-8", "0", "0", "0", "0", "[]"),
            listOf("back_params", "wifi_status", "locate_status", "bt_status", "locate_perms", "bt_list").map { params[it] })
    }

    private fun uploaded(): Map<String, String> {
        // Polls every 20 ms for at most 5 seconds, because the upload arrives on another thread.
        // If it never comes, the !! below throws.
        val deadline = System.currentTimeMillis() + 5000
        while (server.received["dUploadSafetyCollectInfo"] == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Stopping the server frees its port. Each test instance starts a server of its own.
        server.stop()
        return server.received["dUploadSafetyCollectInfo"]!!
    }
}
