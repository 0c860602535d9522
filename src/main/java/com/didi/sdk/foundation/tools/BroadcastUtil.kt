/*
 * Sends plain broadcasts through the context from AppContextProvider; broadcastMessage wraps an
 * action name in an Intent with no extras.
 */
package com.didi.sdk.foundation.tools

import android.content.Intent
import com.didi.sdk.business.api.AppContextProvider

object BroadcastUtil {

    /**
     * Sent from the app's context to the receivers it has registered.
     */
    @JvmStatic
    fun sendBroadcast(intent: Intent) {
        AppContextProvider.getInstance().appContext.sendBroadcast(intent)
    }
}

fun broadcastMessage(action: String) {
    BroadcastUtil.sendBroadcast(Intent(action))
}
