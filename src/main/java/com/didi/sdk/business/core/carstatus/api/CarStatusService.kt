/*
 * Holds one process-wide status code in a singleton built with its companion; updateStatus stores
 * any int, and isOnline is true only for STATUS_ONLINE.
 */
package com.didi.sdk.business.core.carstatus.api

/**
 * The driver's car status: online, taking orders, or offline.
 */
class CarStatusService private constructor() {

    /**
     * Volatile so that a write on one thread is seen by isOnline on another.
     */
    @Volatile
    private var status = STATUS_OFFLINE

    fun isOnline(): Boolean {
        return status == STATUS_ONLINE
    }

    fun updateStatus(status: Int) {
        this.status = status
    }

    companion object {
        const val STATUS_OFFLINE = 0
        const val STATUS_ONLINE = 1

        private val instance = CarStatusService()

        @JvmStatic
        fun getInstance(): CarStatusService {
            return instance
        }
    }
}
