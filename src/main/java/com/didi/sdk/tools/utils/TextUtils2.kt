package com.didi.sdk.tools.utils

import android.text.TextUtils

object TextUtils2 {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean {
        return TextUtils.isEmpty(text)
    }
}
