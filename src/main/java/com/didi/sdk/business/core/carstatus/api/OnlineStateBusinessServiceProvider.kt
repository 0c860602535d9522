/*
 * Gives the status code a driver starts with, the same code CarStatusService holds before any
 * update.
 */
package com.didi.sdk.business.core.carstatus.api

class OnlineStateBusinessServiceProvider {

    companion object {
        // A driver starts offline.
        fun getDefaultStatus(): Int {
            return CarStatusService.STATUS_OFFLINE
        }
    }
}
