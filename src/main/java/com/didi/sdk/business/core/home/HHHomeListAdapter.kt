/*
 * Maps each row's type to a holder built by that type's holder class, then binds the row. With no
 * payloads it binds the whole row; with payloads it applies only the fields named in each payload
 * map. The list is read as given, and the adapter never copies or changes it.
 */
package com.didi.sdk.business.core.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.viewholder.header.HomeHeaderViewHolder
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder

/**
 * The home list: one holder per item type; a change with payloads binds only the keys it carries.
 */
class HHHomeListAdapter(private val items: List<HomeItemViewType.ItemData>) :
        RecyclerView.Adapter<HHHomeListAdapter.AbsViewHolder>() {

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)

        open fun bindPartial(payloads: MutableMap<String, Any?>) {}
    }

    override fun getItemCount() = items.size

    /**
     * The type decides the holder in onCreateViewHolder, so every ItemData type must be HEADER or
     * PLATFORM_RULES.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {
        // Any other type fails at once with IllegalArgumentException rather than binding to the
        // wrong holder.
        return when (viewType) {
            HomeItemViewType.HEADER -> HomeHeaderViewHolder.build(parent)
            HomeItemViewType.PLATFORM_RULES -> HomePlatformRulesViewHolder.build(parent)
            else -> throw IllegalArgumentException("Unknown type($viewType)")
        }
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: AbsViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise the payloads are applied in order,
        // so two title payloads in a row leave the second value.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // The unchecked cast assumes every payload sent with a change is a MutableMap<String,
            // Any?>; any other payload type throws ClassCastException.
            payloads.forEach { holder.bindPartial(it as MutableMap<String, Any?>) }
        }
    }
}
