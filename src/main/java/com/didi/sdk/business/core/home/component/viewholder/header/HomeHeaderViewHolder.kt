/*
 * Binds the home list's header row. The adapter creates the holder through build, which wraps a
 * new HomeHeaderContainerView. It then calls bind for full updates, or bindPartial for
 * payload-only updates.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.DebugConfig
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomeHeaderViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast holds only for holders made by build; any other view throws ClassCastException at
     * construction.
     */
    private val headerView = itemView as HomeHeaderContainerView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        val data = itemData.data
        when {
            itemData.type == HomeItemViewType.HEADER && data is HomePageInfo.HeaderInfo -> {
                headerView.bind(data)
            }
            // In release builds a mismatched item is skipped, so the row keeps whatever it showed
            // before.
            DebugConfig.instance.isDebug -> throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is 0")
        }
    }

    override fun bindPartial(payloads: MutableMap<String, Any?>) {
        // Payloads are forwarded unchecked; the view decides which keys it handles.
        headerView.bindPartial(payloads)
    }

    companion object {
        fun build(root: ViewGroup): HomeHeaderViewHolder {
            return HomeHeaderViewHolder(HomeHeaderContainerView(root.context))
        }
    }

}
