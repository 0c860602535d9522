/*
 * Reads memory figures: the app's proportional set size from Debug.getPss, and the device's
 * available and total memory from ActivityManager.
 */
package com.peltelin.driver.util

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import com.didi.sdk.business.api.AppContextProvider

/**
 * 内存数据：应用占用（KB），系统可用与总内存（B）
 */
object MemoryUtil {

    @JvmStatic
    fun getAppUsedMemory(): Long = Debug.getPss()

    @JvmStatic
    fun getAvailMemory(): Long = memoryInfo().availMem

    @JvmStatic
    fun getTotalMemory(): Long = memoryInfo().totalMem

    /**
     * Each getter builds and fills a fresh MemoryInfo, so available and total memory come from
     * separate readings.
     */
    private fun memoryInfo(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        val am = AppContextProvider.getInstance().appContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.getMemoryInfo(info)
        return info
    }
}
