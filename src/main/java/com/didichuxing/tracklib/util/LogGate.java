/*
 * Holds a process-wide log switch and removes queue entries older than a given age.
 */
package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.model.TimestampedItem;

import java.util.Iterator;
import java.util.Queue;

/**
 * @Description 日志开关，及按时长剔除过期缓存
 */
public class LogGate {

    /**
     * volatile, so a change made on one thread is seen by others without locking.
     */
    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        LogGate.enabled = enabled;
    }

    /**
     * 剔除时戳早于当前时间 maxAgeMillis 以上的数据
     */
    public static void trim(Queue<? extends TimestampedItem> items, long maxAgeMillis) {
        long now = System.currentTimeMillis();
        for (Iterator<? extends TimestampedItem> it = items.iterator(); it.hasNext(); ) {
            // Every entry is checked, not only the head. With now 10000 and maxAge 3000, an item
            // stamped 6000 is removed and one stamped 7000 is kept.
            if (now - it.next().getTimeStamp() > maxAgeMillis) {
                it.remove();
            }
        }
    }
}
