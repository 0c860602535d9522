/*
 * Looks values up through the app context on each call; getColor goes through ContextCompat so the
 * same call works across API levels.
 */
package com.didi.sdk.foundation.tools

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * Resources of the app's context.
 */
object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String {
        return appContext().getString(id)
    }

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(appContext(), id)
    }
}
