package com.didi.sdk.foundation.tools

import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.AppContextProvider

object ResourceUtils {

    @JvmStatic
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(AppContextProvider.getInstance().appContext, id)
    }
}
