/*
 * Runs a task once per start(), either when the main looper's queue first goes idle or after a
 * delay posted through UiThreadHandler. Whichever path fires first cancels the other; stop()
 * cancels both.
 */
package com.didi.sdk.foundation.push.didi.twohundredtwentysixsfsts

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.tools.utils.UiThreadHandler

/**
 * 利用 IdleHandler 执行一些不重要的任务
 * 增加了防止出现极端情况 IdleHandler 没有被触发的补偿机制
 */
class IdleWorker @JvmOverloads constructor(private val task: Task, private val backupDelayTimeMs: Long = BACKUP_EXECUTE_DELAY_TIME_MS) :
    MessageQueue.IdleHandler {

    private var backUpRunnable: Runnable? = null

    fun start() {
        // Clearing any earlier registration first means repeated start() calls leave one idle
        // handler and one backup runnable, not several.
        stop()
        backUpRunnable = Runnable {
            PushLogger.log(
                "PushConnService -> ",
                "IdleWorker backup execute"
            )
            Looper.getMainLooper().queue.removeIdleHandler(this@IdleWorker)
            task.execute()
        }.apply {
            UiThreadHandler.postDelayed(this, backupDelayTimeMs)
        }

        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.let { UiThreadHandler.removeCallbacks(it) }
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }

    override fun queueIdle(): Boolean {
        backUpRunnable?.let { UiThreadHandler.removeCallbacks(it) }
        task.execute()
        // Returning false unregisters this handler after one call.
        return false
    }

    interface Task {
        fun execute()
    }

    companion object {
        private const val BACKUP_EXECUTE_DELAY_TIME_MS = 5000L
    }
}
