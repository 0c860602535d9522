/*
 * Checks that the home list renders a header row and a platform-rules row with their texts, and
 * applies a partial title update. It also checks that view holders keep or reject data of the
 * wrong type depending on the debuggable flag. Rows are laid out in a fixed 480 by 800 box so
 * their texts can be read back.
 */
package com.didi.sdk.business.core.home

import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemData
import com.didi.sdk.business.core.home.component.viewholder.header.HomeHeaderViewHolder
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomePageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HHHomeListAdapterTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads a row's text whether the row is a TextView or a group whose first child is one; any
     * other shape throws ClassCastException.
     */
    private fun ViewGroup.text(index: Int) = (getChildAt(index) as? TextView ?: (getChildAt(index) as ViewGroup).getChildAt(0) as TextView).text.toString()

    private fun RecyclerView.layout() {
        // RecyclerView binds rows only during layout, so each check measures and lays out first.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
    }

    @Test fun listShowsHeaderAndPlatformRulesAndPartialUpdates() {
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        list.adapter = HHHomeListAdapter(listOf(ItemData(0, HomePageInfo.HeaderInfo("Good morning")),
            ItemData(12, HomePageInfo.ServInfo("Platform rules"))))
        list.layout()
        assertEquals(listOf("Good morning", "Platform rules"), listOf(list.text(0), list.text(1)))
        // The payload carries only the new title under KEY_TITLE; row 0 is expected to show it
        // after relayout.
        list.adapter!!.notifyItemChanged(0, mutableMapOf(HomeHeaderContainerView.KEY_TITLE to "Hello"))
        list.layout()
        assertEquals("Hello", list.text(0))
    }

    @Test fun mismatchedTypeThrowsOnlyInDebug() {
        AppContextProvider.getInstance().appContext = app
        val holder = HomeHeaderViewHolder.build(FrameLayout(app))
        holder.bind(ItemData(0, HomePageInfo.HeaderInfo("kept")), 0)
        // Without the debuggable flag, a header holder given a type-12 ServInfo is expected to
        // keep its earlier text.
        holder.bind(ItemData(12, HomePageInfo.ServInfo("rules")), 0)
        assertEquals("kept", (holder.itemView as ViewGroup).text(0))
        // With FLAG_DEBUGGABLE set, the same mismatch must throw IllegalStateException, and the
        // rules holder must throw for header data too.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertThrows(IllegalStateException::class.java) { holder.bind(ItemData(12, HomePageInfo.ServInfo("rules")), 0) }
        val rules = HomePlatformRulesViewHolder.build(FrameLayout(app))
        assertThrows(IllegalStateException::class.java) { rules.bind(ItemData(0, HomePageInfo.HeaderInfo("header")), 0) }
    }
}
