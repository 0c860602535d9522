package com.didi.sdk.tools.utils

class IntervalUtils {

    companion object {
        private const val MIN_INTERVAL = 60L * 1000L
        private const val MAX_INTERVAL = 24L * 60L * 60L * 1000L

        /**
         * Keeps a remote interval in milliseconds between one minute and one day.
         */
        @JvmStatic
        fun coerceInterval(interval: Long): Long = interval.coerceIn(MIN_INTERVAL, MAX_INTERVAL)
    }
}
