/*
 * Limits Int error codes to three constants through a source-retained IntDef, and the companion's
 * convertToMsg turns a code into user-facing Chinese description text.
 */
package com.didi.sdk.business.core.modesettings.api.model

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
@IntDef(
    ModeRefreshError.NO_LOCATION,
    ModeRefreshError.HTTP_ERROR,
    ModeRefreshError.BIZ_ERROR
)
annotation class ModeRefreshError {
    companion object {
        const val NO_LOCATION = 1
        const val HTTP_ERROR = 2
        const val BIZ_ERROR = 3

        /**
         * 错误码转为描述文案
         */
        fun convertToMsg(@ModeRefreshError errno: Int): String {
            // Any Int outside 1 to 3, such as 0 from an unannotated caller, reaches the else
            // branch and gets the generic text instead of an exception.
            return when (errno) {
                NO_LOCATION -> "未获取到定位信息"
                HTTP_ERROR -> "网络请求异常"
                BIZ_ERROR -> "业务接口异常"
                else -> "其他异常"
            }
        }
    }
}
