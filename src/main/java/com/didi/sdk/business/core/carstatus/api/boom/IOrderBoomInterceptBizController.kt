/*
 * Contract for a controller that may intercept the boom-order dialog: callers ask isIntercepted
 * and pass an OnDialogListener that gets button clicks as a type code plus a Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {
    companion object {
        const val bundleKeyCalendarNoticeInfo = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

    /**
     * 是否拦截了
     */
    fun isIntercepted(): Boolean

    /**
     * 代理爆单弹窗事件
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    interface OnDialogListener {
        /**
         * 按钮点击事件
         */
        fun onButtonClick(type: Int, bundle: Bundle)

    }
}
