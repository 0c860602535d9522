/*
 * Arms a one-shot 30-second timer on the main looper. If stopTimer does not cancel it first, the
 * timer reports a timeout error to the stored callback and sets longTimeOut, which lets callers
 * check afterwards whether the timeout fired.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper

import com.didi.sdk.business.api.LogApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.AppContextHolder

class TimeOutUtil {
    /**
     * True only after the delayed action has run; each startTimer resets it to false.
     */
    var longTimeOut = false
        get() = field
        private set
    private val handler: Handler
    /**
     * Still referenced after stopTimer, until the next startTimer replaces it.
     */
    private var callback: NetRequestCallback<*>? = null

    /**
     * 定时器
     */
    fun startTimer(callback: NetRequestCallback<*>) {
        longTimeOut = false
        this.callback = callback
        // An earlier pending post is not cancelled, so two startTimer calls without stopTimer fire
        // the action twice, both to the latest callback.
        handler.postDelayed(action, DELAY_TIME)
        LogApi.getInstance().info("TimeOutUtil startTimer() --- mLongTimeOut = $longTimeOut")
    }

    fun stopTimer() {
        // longTimeOut is left unchanged here.
        handler.removeCallbacks(action)
        LogApi.getInstance().info("TimeOutUtil stopTimer() --- ")
    }

    private val action = Runnable {
        val response = BaseNetResponse(
            IS_LONG_TIME_OUT_ERROR_NO,
            AppContextHolder.getContext().resources.getString(
                R.string.driver_sdk_network_timeout_error
            )
        )
        // Passes null and error number 9000 with the localized timeout text. The flag is set
        // afterwards, so during onReceiveError longTimeOut still reads false.
        callback?.onReceiveError(null, response)
        longTimeOut = true
        LogApi.getInstance()
            .info("TimeOutUtil RUN --- time out error mLongTimeOut = $longTimeOut")
    }

    companion object {
        const val IS_LONG_TIME_OUT_ERROR_NO = 9000
        const val DELAY_TIME = 30000L
    }

    init {
        // Because this is the main looper, the action runs on the UI thread whichever thread calls
        // startTimer.
        handler = Handler(Looper.getMainLooper())
    }
}
