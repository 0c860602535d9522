/*
 * Reads device state (Wi‑Fi, Bluetooth, the location switch, location permissions and pairing) and
 * reports each as an integer code: 0 for off or not granted, 1 for on or granted, and 2 for
 * unknown when no service or adapter exists.
 */
package com.didi.sdk.business.core.safety.collect.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager

import androidx.core.content.ContextCompat

import com.didi.sdk.business.api.LocationSwitchManager
import com.didi.sdk.tools.utils.ktx.appContext
import com.peltelin.driver.util.SystemServiceUtil

object ReportStatustUtil {
    /**
     * 获取wifi开关状态，0：关闭，1：开启，2：未知
     */
    fun getWifiToggleStatus(): Int {
        // If the lookup gives null or an object that is not a WifiManager, the as? cast yields
        // null and 2 is returned.
        val wm = SystemServiceUtil.getSystemService(appContext().applicationContext, "wifi") as? WifiManager
            ?: return 2
        return if (wm.isWifiEnabled) 1 else 0
    }

    /**
     * 获取定位开关状态，0：关闭，1：开启
     */
    fun getLocateToggleStatus(): Int {
        // Any status other than 0 counts as on.
        return if (LocationSwitchManager.getInstance().switchStatus == 0) 0 else 1
    }

    /**
     * 获取蓝牙开关状态，0：关闭，1：开启，2：未知
     */
    fun getBluetoothToggleStatus(): Int {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        // With no Bluetooth adapter this is null, reported as 2.
        return if (bluetoothAdapter == null) 2 else (if (bluetoothAdapter.isEnabled) 1 else 0)
    }

    /**
     * 获取定位权限授予状态，0：未授权，1：已授权
     */
    fun getLocatePermsGrantStatus(): Int {
        val fineLocationAllowed = ContextCompat.checkSelfPermission(
            appContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseLocationAllowed = ContextCompat.checkSelfPermission(
            appContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Both permissions must be granted, so coarse alone gives 0.
        return if (fineLocationAllowed and coarseLocationAllowed) 1 else 0
    }

    /**
     * 获取蓝牙配对状态，0：未配对，1：已配对
     */
    fun getBluetoothBondState(bondStateSystem: String? = null): Int {
        // Null or any other string gives 0, the same as unbonded.
        return when (bondStateSystem) {
            "bonded" -> 1
            "unbonded" -> 0
            else -> 0
        }
    }
}
