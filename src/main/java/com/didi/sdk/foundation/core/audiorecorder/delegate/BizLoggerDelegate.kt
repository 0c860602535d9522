/*
 * Sends each message to the logger the provider returns at call time, dropping it while there is
 * none.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.BizLogger

class BizLoggerDelegate(private val provider: () -> BizLogger?) : BizLogger {

    override fun log(msg: String) {
        provider()?.log(msg)
    }
}
