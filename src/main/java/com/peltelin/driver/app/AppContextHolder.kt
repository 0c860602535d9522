/*
 * Static accessor, callable from Java, for the application context stored in AppContextProvider.
 */
package com.peltelin.driver.app

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider

object AppContextHolder {

    @JvmStatic
    fun getContext(): Context {
        return AppContextProvider.getInstance().appContext
    }
}
