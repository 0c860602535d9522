package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {

    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        val seconds = if (timeUnitSecond >= 0) timeUnitSecond else 0
        val remainSeconds = seconds % 60
        val minutes = TimeUnit.SECONDS.toMinutes(seconds)
        // Worked example: 125 seconds gives minutes = 2 and seconds = 5. The format
        // string comes from app resources, so AppContextProvider must hold a context first.
        return String.format(
            AppContextProvider.getInstance().appContext.getString(R.string.common_txt_minute_second),
            minutes,
            remainSeconds
        )
    }
}
