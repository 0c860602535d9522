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
        val minuteStr: String
        // Worked example: 125 seconds gives minutes = 2 and seconds = 5. The format
        // string comes from app resources, so AppContextProvider must hold a context first.
        minuteStr = String.format(
            AppContextProvider.getInstance().appContext.getString(R.string.common_txt_minute_second),
            minutes,
            remainSeconds
        )
        return minuteStr
    }
}
