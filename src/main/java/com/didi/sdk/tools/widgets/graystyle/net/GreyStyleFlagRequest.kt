/*
 * Fetches the grey style flag and reports it through Callback; the manager stores true or false
 * depending on which method is called.
 */
package com.didi.sdk.tools.widgets.graystyle.net

interface GreyStyleFlagRequest {

    interface Callback {
        /**
         * 设置开关
         */
        fun onNeedApplyGreyStyle()

        /**
         * 清除开关
         */
        fun onNoNeedApplyGreyStyle()
    }

    /**
     * 通过网络或其他方式获取是否应该切换为灰度模式
     */
    fun request(callback: Callback)
}
