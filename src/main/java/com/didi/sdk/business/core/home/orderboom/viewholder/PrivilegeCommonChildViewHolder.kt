/*
 * Shows one privilege child item in a MultiType RecyclerView list: each holder gets an inflated
 * view-binding layout, and each bind fills the label, content and tip texts with highlight
 * styling. Tapping a row first reports the item to the owner's callback, then opens its jump URL
 * through the scheme router when one is present.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildCommonItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.TextUtils2
import me.drakeet.multitype.ItemViewBinder

class PrivilegeCommonChildViewHolder(private val clickCallback: (PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) -> Unit): ItemViewBinder<PrivilegeListResponse.PrivilegeData.PrivilegeChildItem, PrivilegeCommonChildViewHolder.ViewHolder>() {
    companion object {
        /**
         * Resolved once when the companion is initialized, then shared by every bind.
         */
        private val HIGHLIGHT_COLOR: Int = ResourceUtils.getColor(R.color.color_FA6528)
    }

    class ViewHolder(val binding: HhHomeLayoutPrivilegeChildCommonItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) {
        holder.binding.titleText.text = item.label
        holder.binding.highlightText.text = TextUtils2.highlightText(item.content, 24, HIGHLIGHT_COLOR, true)
        holder.binding.subtitleText.text = TextUtils2.highlightText(item.tip, 24, HIGHLIGHT_COLOR, true)

        /**
         * Set again on each bind so a recycled view's listener captures the item it now shows.
         */
        holder.binding.root.setOnClickListener {
            clickCallback.invoke(item)
            if (!TextUtils2.isEmpty(item.jumpUrl)) {
                SchemeRouter.getInstance().openScheme(holder.itemView.context, item.jumpUrl ?: "")
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching to RecyclerView, which adds the view itself.
        val binding = HhHomeLayoutPrivilegeChildCommonItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
