/*
 * Reads the system switch for this app's notifications, which is false when the user has turned
 * them off.
 */
package com.didi.sdk.foundation.tools

import androidx.core.app.NotificationManagerCompat
import com.didi.sdk.business.api.AppContextProvider

object NotificationUtil {

    /**
     * Whether pushes may show as notifications while the app is in the background.
     */
    @JvmStatic
    fun isOutPushAllowed(): Boolean {
        return NotificationManagerCompat.from(AppContextProvider.getInstance().appContext).areNotificationsEnabled()
    }
}
