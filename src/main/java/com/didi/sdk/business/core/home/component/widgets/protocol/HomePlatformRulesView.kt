/*
 * A TextView that shows the text of a ServInfo; a null text leaves it showing nothing.
 */
package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo

/** 平台规则 */
class HomePlatformRulesView(context: Context) : TextView(context) {

    fun bind(info: HomePageInfo.ServInfo) {
        text = info.text
    }
}
