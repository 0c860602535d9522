/*
 * Checks that NotificationDispatcher passes each notification built by a NotificationHandler to
 * its listener. dispatch runs the handler on the main looper's thread and dispatchAsync on another
 * thread. A latch counting two listener calls lets the test wait for the asynchronous one.
 */
package com.heytap.msp.push.notification

import android.app.Notification
import android.os.Looper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationDispatcherTest {
    @Test fun dispatchReachesHandlerAndListenerOnEitherThread() {
        val threads = mutableListOf<Thread>()
        val titles = mutableListOf<CharSequence?>()
        val done = CountDownLatch(2)
        // The handler records its thread and sets the title, which the listener reads back from
        // the notification extras.
        val handler = NotificationHandler { _, builder, _ -> threads += Thread.currentThread(); builder.setContentTitle("fare") }
        NotificationDispatcher.getInstance().setListener { titles += it.extras.getCharSequence(Notification.EXTRA_TITLE); done.countDown() }
        NotificationDispatcher.getInstance().dispatch(handler)
        NotificationDispatcher.getInstance().dispatchAsync(handler)
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("fare", "fare"), titles.map { it.toString() })
        // The first recorded thread is the main looper's and the second differs from it.
        assertSame(Looper.getMainLooper().thread, threads[0])
        assertNotSame(threads[0], threads[1])
    }
}
