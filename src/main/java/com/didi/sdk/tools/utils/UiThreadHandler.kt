package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs tasks on the main thread; one handler, so a posted task can be removed again.
 */
object UiThreadHandler {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long): Boolean {
        return handler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun removeCallbacks(task: Runnable) {
        handler.removeCallbacks(task)
    }
}
