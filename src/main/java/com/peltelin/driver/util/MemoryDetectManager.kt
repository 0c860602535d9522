/*
 * Periodically reads app, available and total memory figures and sends them as a tracking event,
 * gated by a remote toggle. startMemoryMonitor cancels any running timer, then starts a countdown
 * whose finish reports and restarts itself; onDestroy stops it.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.api.ToggleServiceManager
import com.didi.sdk.business.api.TrackServiceManager
import com.didi.sdk.tools.utils.LocalCountDownTimer

/**
 * 定时轮询采集内存数据并上报埋点
 */
object MemoryDetectManager {

    private var mTimer: LocalCountDownTimer? = null
    private val apolloToggleLazy = lazy {
        ToggleServiceManager.getInstance().getToggle("hhdriver_memory_detect_toggle")
    }
    private val mApolloToggle by apolloToggleLazy

    /**
     * Lazy, so the toggle and interval are read once per process; with the default of 60 the
     * countdown runs 60000 ms.
     */
    private val intervalTimeLazy = lazy {
        mApolloToggle.getExperiment().getParam("polling_interval_time", 60)
    }
    private val mIntervalTime by intervalTimeLazy

    @JvmStatic
    fun startMemoryMonitor() {
        // Cancels any existing timer first, so repeated calls leave only one countdown running.
        onDestroy()
        if (mApolloToggle.isAllow() && mIntervalTime > 0) {
            mTimer = object :
                LocalCountDownTimer(mIntervalTime * 1000L, 1000) {

                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    onFinishHandle()
                    // Restart the countdown so reporting repeats every interval
                    start()
                }
            }.also {
                it.start()
            }
        }
    }

    private fun onFinishHandle() {
        val map = HashMap<String, Any?>()
        map["consume_mem"] = MemoryUtil.getAppUsedMemory() / 1024.0
        map["avail_mem"] = MemoryUtil.getAvailMemory() / 1024.0 / 1024.0
        map["total_mem"] = MemoryUtil.getTotalMemory() / 1024.0 / 1024.0
        val currentActivity = ActivityLifecycleManager.getInstance().getCurrentActivity()
        // Null when no activity is current.
        map["current_page_name"] = currentActivity?.javaClass?.canonicalName
        TrackServiceManager.getInstance().trackEvent("tech_hh_app_memory_state_bt", map)
    }

    @JvmStatic
    fun onDestroy() {
        mTimer?.cancel()
        mTimer = null
    }
}
