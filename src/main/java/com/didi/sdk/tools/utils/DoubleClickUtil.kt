/*
 * Flags a click as a fast repeat when it comes within a time window of the last accepted click,
 * with one timestamp shared by every caller.
 */
package com.didi.sdk.tools.utils

import kotlin.jvm.JvmStatic

class DoubleClickUtil {

    companion object {

        private const val DEFAULT_TIME_LENGTH = 1000

        /**
         * Starts at 0, so the first call sees a huge interval and returns false.
         */
        private var sLastClickTime: Long = 0

        @JvmStatic
        fun isFastDoubleClick(): Boolean {
            return isFastDoubleClick(DEFAULT_TIME_LENGTH)
        }

        @JvmStatic
        fun isFastDoubleClick(timeLength: Int): Boolean {
            val time: Long = System.currentTimeMillis()
            val timeInterval: Long = time - sLastClickTime
            // With a 1000 ms window, a gap of 500 returns true; a gap of 0 or below, or of 1000 or
            // more, counts as a new click.
            if (timeInterval in 1 until timeLength) {
                return true
            }
            // 不是快速连击时才刷新上次点击的时间
            sLastClickTime = time
            return false
        }
    }
}
