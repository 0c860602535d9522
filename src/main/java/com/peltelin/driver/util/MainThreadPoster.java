/*
 * Static helpers schedule Runnables onto a Handler bound to the main Looper, so code on any thread
 * can run work on the main thread now, later or once only. The Handler is created when the class
 * loads, and every helper shares it.
 */
package com.peltelin.driver.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 提交Handler消息
 *
 */
public class MainThreadPoster {

    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Object lock = new Object();

    /**
     * 提交触发新消息
     */
    public static final boolean post(Runnable runnable) {
        if (handler == null) {
            return false;
        }
        // Handler.post returns false when the message cannot be queued, for example when the
        // Looper is exiting.
        return handler.post(runnable);
    }

    /**
     * 提交触发新消息
     */
    public static final boolean postDelayed(Runnable runnable, long delayMillis) {
        if (handler == null) {
            return false;
        }
        return handler.postDelayed(runnable, delayMillis);
    }

    public static final Handler getHandler() {
        return handler;
    }

    /**
     * 延迟任务重复提交，只允许同一时间有一个相同消息在队列里
     */
    public static final boolean replaceDelayed(Runnable runnable, long delayMillis) {
        if (handler == null) {
            return false;
        }
        // Removal matches the Runnable by object identity, so only a resubmitted instance replaces
        // its earlier copy; a new Runnable object each call is queued alongside the old one.
        handler.removeCallbacks(runnable);
        return handler.postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        if (handler == null) {
            return;
        }
        // Only pending copies are dropped; a run already under way is not interrupted.
        handler.removeCallbacks(runnable);
    }
}
