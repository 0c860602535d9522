/*
 * Takes a snapshot of nearby wifi networks at once, then runs a bounded Bluetooth discovery, and
 * only when that ends sends both lists in one request with the device's toggle and permission
 * states. The Bluetooth step is asynchronous: a broadcast receiver gathers found devices, and one
 * finish path handles discovery end, the device cap and the timeout alike. That path unregisters
 * the receiver, cancels discovery and hands the list to upload. The wifi list is taken before
 * discovery starts, so it reflects the moment startCollect was called.
 */
package com.didi.sdk.business.core.safety.collect

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyCollectOmegaUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyConstants
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.tools.utils.ThreadUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.google.gson.Gson
import com.peltelin.driver.util.SystemServiceUtil

/**
 * 安全采集：附近的wifi、蓝牙设备及各开关、权限状态，连同指令的 backParams 一起上报
 */
object SafetyCollectManager {

    // 蓝牙扫描一轮约12秒，超时后不再等待
    private const val BT_COLLECT_TIMEOUT_SECOND = 12L

    @JvmStatic
    fun startCollect(backParams: String) {
        // Wifi is read from the system's last scan results; no new scan is started here.
        val wifiList = collectWifi()
        // upload runs inside the callback, so it happens only once Bluetooth collection ends,
        // which can be as late as the timeout.
        collectBluetooth { btList -> upload(backParams, wifiList, btList) }
    }

    private fun collectWifi(): List<Map<String, Any>> {
        val wm = SystemServiceUtil.getSystemService(appContext().applicationContext, Context.WIFI_SERVICE) as? WifiManager
        // A missing WifiManager gives an empty list. At most WIFI_COLLECT_MAX_COUNT results are
        // kept, in the order the system returns them.
        return wm?.scanResults.orEmpty().take(SafetyConstants.WIFI_COLLECT_MAX_COUNT)
            .map { mapOf("ssid" to it.SSID, "bssid" to it.BSSID, "level" to it.level) }
    }

    private fun collectBluetooth(done: (List<Map<String, Any?>>) -> Unit) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // With no adapter, or with Bluetooth off, an empty device list is reported at once and
        // nothing is registered.
        if (adapter == null || !adapter.isEnabled) {
            done(emptyList())
            return
        }
        // Keyed by MAC address, so a device found twice is stored once with its latest map, while
        // LinkedHashMap keeps first-seen order.
        val devices = LinkedHashMap<String, Map<String, Any?>>()
        // A main-looper handler, so the timeout runs on the main thread.
        val handler = Handler(Looper.getMainLooper())
        val receiver = object : BroadcastReceiver() {
            // Runs only if discovery has not ended within the timeout: it logs the timeout event,
            // then finishes with whatever was found.
            val timeout = Runnable {
                SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(UserType.DRIVER, BT_COLLECT_TIMEOUT_SECOND)
                finish()
            }

            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == BluetoothAdapter.ACTION_DISCOVERY_FINISHED) {
                    finish()
                    return
                }
                // Skips broadcasts that carry no device extra.
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
                val bond = if (device.bondState == BluetoothDevice.BOND_BONDED) "bonded" else "unbonded"
                devices[device.address] = mapOf(
                    "name" to device.name,
                    "mac" to device.address,
                    "bond_state" to ReportStatustUtil.getBluetoothBondState(bond)
                )
                // Ends discovery early once the number of distinct addresses reaches
                // BT_COLLECT_MAX_COUNT.
                if (devices.size >= SafetyConstants.BT_COLLECT_MAX_COUNT) {
                    finish()
                }
            }

            // The single exit cancels the pending timeout, unregisters the receiver and cancels
            // discovery before reporting, so no later broadcast or timeout reaches done.
            fun finish() {
                handler.removeCallbacks(timeout)
                appContext().unregisterReceiver(this)
                adapter.cancelDiscovery()
                done(devices.values.toList())
            }
        }
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        // The receiver is registered and the timeout armed before discovery starts, so no early
        // ACTION_FOUND is missed.
        appContext().registerReceiver(receiver, filter)
        // BT_COLLECT_TIMEOUT_SECOND times 1000 gives the milliseconds postDelayed expects, so 12
        // seconds becomes 12000.
        handler.postDelayed(receiver.timeout, BT_COLLECT_TIMEOUT_SECOND * 1000)
        adapter.startDiscovery()
    }

    private fun upload(backParams: String, wifiList: List<Map<String, Any>>, btList: List<Map<String, Any?>>) {
        // Both lists are sent as JSON strings, with back_params passed on unchanged. The toggle
        // and permission states are read at upload time, after discovery has ended.
        val request = NetRequest.Builder()
            .setHost(CommonParams.getInstance().host)
            .setApi("dUploadSafetyCollectInfo")
            .addParam("back_params", backParams)
            .addParam("user_type", UserType.DRIVER)
            .addParam("wifi_status", ReportStatustUtil.getWifiToggleStatus())
            .addParam("locate_status", ReportStatustUtil.getLocateToggleStatus())
            .addParam("bt_status", ReportStatustUtil.getBluetoothToggleStatus())
            .addParam("locate_perms", ReportStatustUtil.getLocatePermsGrantStatus())
            .addParam("wifi_list", Gson().toJson(wifiList))
            .addParam("bt_list", Gson().toJson(btList))
            .build()
        // Sent off the calling thread with a null listener, so the response is not handled here.
        ThreadUtils.runOnBackground { NetClient.getInstance().send<BaseNetResponse>(request, null) }
    }
}
