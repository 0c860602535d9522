/*
 * Checks that the privilege child binder fills a row's title, highlighted content and tip from a
 * JSON item. It also checks that tapping the row calls the binder's callback and, when the item
 * has a jump URL, starts a view intent for it. Each test passes its item through show. That method
 * parses the JSON with Gson, hands it to a MultiTypeAdapter with the binder registered, and lays
 * out a real RecyclerView so that the first row gets bound. Click callbacks land in the shared
 * clicked list.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildCommonItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import com.google.gson.Gson
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivilegeCommonChildViewHolderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Labels passed to the binder's click callback, in click order. JUnit builds a fresh instance
     * for each test, so the list starts empty every time.
     */
    private val clicked = mutableListOf<String?>()

    /** Shows the item in a list through the binder and returns its row's binding. */
    private fun show(json: String): HhHomeLayoutPrivilegeChildCommonItemBinding {
        AppContextProvider.getInstance().appContext = app
        val adapter = MultiTypeAdapter()
        adapter.register(PrivilegeChildItem::class.java, PrivilegeCommonChildViewHolder { clicked += it.label })
        adapter.setItems(listOf(Gson().fromJson(json, PrivilegeChildItem::class.java)))
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        // A RecyclerView creates no children until it is measured and laid out, so without this
        // pass with fixed 480 by 800 bounds, getChildAt(0) below would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // The binder's own ViewHolder type exposes the row binding, so the child's holder is cast
        // to it to reach the views.
        return (list.getChildViewHolder(list.getChildAt(0)) as PrivilegeCommonChildViewHolder.ViewHolder).binding
    }

    @Test fun bindsTextsAndClickOpensJumpUrl() {
        // Braces in content and tip mark the text to highlight. The expected values show them
        // stripped, so "Earn {2} extra" becomes "Earn 2 extra" with a single color span covering
        // "2".
        val row = show("""{"label":"Bonus","content":"Earn {2} extra","tip":"Until {20:00}","jumpUrl":"driver://privilege/bonus"}""")
        val content = row.highlightText.text as Spanned
        val span = content.getSpans(0, content.length, ForegroundColorSpan::class.java).single()
        assertEquals(listOf("Bonus", "Earn 2 extra", "Until 20:00", "2", 0xFFFA6528.toInt()), listOf(row.titleText.text.toString(),
            content.toString(), row.subtitleText.text.toString(), content.substring(content.getSpanStart(span), content.getSpanEnd(span)), span.foregroundColor))
        row.root.performClick()
        // The shadow application records started activities. The tap must start an ACTION_VIEW
        // intent whose data is the jump URL.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(listOf(listOf("Bonus"), Intent.ACTION_VIEW, "driver://privilege/bonus"), listOf(clicked, opened.action, opened.dataString))
    }

    @Test fun clickWithoutJumpUrlOnlyCallsBack() {
        show("""{"label":"Dispatch","content":"First","tip":"","jumpUrl":""}""").root.performClick()
        assertEquals(listOf("Dispatch"), clicked)
        // With an empty jumpUrl the tap only reaches the callback, so no activity is recorded and
        // nextStartedActivity is null.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
