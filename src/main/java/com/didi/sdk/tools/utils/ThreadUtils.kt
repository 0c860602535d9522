package com.didi.sdk.tools.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

object ThreadUtils {

    /**
     * Runs the task on a thread of the IO dispatcher's pool.
     */
    @JvmStatic
    fun runOnBackground(task: Runnable) {
        Dispatchers.IO.asExecutor().execute(task)
    }
}
