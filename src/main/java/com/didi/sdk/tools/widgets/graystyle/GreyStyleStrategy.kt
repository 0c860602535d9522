/*
 * Contract the manager uses to set the whitelist, apply grey styling app-wide, and hook single
 * activities.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application

interface GreyStyleStrategy {
    /**
     * 应用灰色置灰策略
     */
    fun apply(app: Application)

    fun setWhitePage(pages: List<String>)

    fun hookActivity(activity: Activity)
}
