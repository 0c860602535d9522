/*
 * Persists the grey-style flag in the private "grey_style" preferences file, and reads false until
 * it is set.
 */
package com.didi.sdk.tools.widgets.graystyle.storage

import android.content.Context

/**
 * 置灰开关的本地存储，下次启动时直接生效
 */
class GreyStyleFlagStorage(context: Context) {

    private val prefs = context.getSharedPreferences("grey_style", Context.MODE_PRIVATE)

    fun isGreyStyleEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, false)

    fun setGreyStyleEnabled(enabled: Boolean) {
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    private companion object {
        const val KEY_ENABLED = "grey_style_enabled"
    }
}
