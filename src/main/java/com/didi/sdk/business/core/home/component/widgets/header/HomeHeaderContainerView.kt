/*
 * Header widget wrapping one title TextView. bind sets the title from HeaderInfo, and bindPartial
 * changes it only when the payload map carries the title key.
 */
package com.didi.sdk.business.core.home.component.widgets.header

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomeHeaderContainerView(context: Context) : FrameLayout(context) {

    private val titleView = TextView(context).also { addView(it) }

    fun bind(info: HomePageInfo.HeaderInfo) {
        titleView.text = info.title
    }

    /**
     * Keys name the HeaderInfo fields; only the keys given are updated.
     */
    fun bindPartial(payloads: MutableMap<String, Any?>) {
        if (payloads.containsKey(KEY_TITLE)) {
            // A present key with a null or non-String value clears the title, because the safe
            // cast yields null.
            titleView.text = payloads[KEY_TITLE] as? String
        }
    }

    companion object {
        const val KEY_TITLE = "title"
    }
}
