/*
 * Binds the home list's platform-rules row, wrapping a new HomePlatformRulesView created by build.
 * bind hands ServInfo data to the view only when the item carries the PLATFORM_RULES type.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.DebugConfig
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo

/** 平台规则view */
class HomePlatformRulesViewHolder(itemView: View) :
        HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * Constructing this holder with anything but a HomePlatformRulesView throws
     * ClassCastException, so use build.
     */
    private val rulesView = itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        val data = itemData.data
        when {
            itemData.type == HomeItemViewType.PLATFORM_RULES
                    && data is HomePageInfo.ServInfo -> {
                rulesView.bind(data)
            }
            // Both the type and the data class must match; otherwise debug builds fail fast, and
            // release builds leave the view unbound.
            DebugConfig.instance.isDebug -> throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is 12")
        }
    }

    companion object {
        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            return HomePlatformRulesViewHolder(HomePlatformRulesView(root.context))
        }
    }
}
