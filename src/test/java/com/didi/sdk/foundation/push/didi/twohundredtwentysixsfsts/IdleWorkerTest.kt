/*
 * Checks IdleWorker's two ways of running its task. One is a backup timer that fires after a
 * delay; the other is an idle main looper, which runs the task early and cancels the timer. The
 * task only increments a counter, which is all the assertions read, and each case moves the
 * Robolectric main looper by hand.
 */
package com.didi.sdk.foundation.push.didi.twohundredtwentysixsfsts

import android.os.Handler
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdleWorkerTest {

    private var runs = 0
    private val worker = IdleWorker(object : IdleWorker.Task {
        override fun execute() {
            runs++
        }
    })

    /**
     * Moves the paused main looper's clock forward, running every message that falls due in that
     * span.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun startTwiceRunsTheTaskOnceAfterTheBackupDelay() {
        worker.start()
        worker.start()
        // Nothing has run after four seconds and one run has happened after ten, so the backup
        // delay lies between those two bounds.
        idleFor(4)
        assertEquals(0, runs)
        idleFor(6)
        assertEquals(1, runs)
    }

    @Test
    fun idleLooperRunsTheTaskAndCancelsTheBackupAndStopCancelsAll() {
        worker.start()
        // The main thread finishes its work, then goes idle.
        Handler(Looper.getMainLooper()).post {}
        // Draining the queue leaves the looper idle, which runs the task once; the later 6 s wait
        // shows the backup timer no longer fires.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs)
        idleFor(6)
        assertEquals(1, runs)
        worker.start()
        // Stopping right after a start cancels both triggers, so the count stays at one.
        worker.stop()
        idleFor(6)
        assertEquals(1, runs)
    }
}
