/*
 * Gives a top-level shortcut to the application context that AppContextProvider holds.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider

fun appContext(): Context = AppContextProvider.getInstance().appContext
