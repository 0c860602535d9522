/*
 * Shows the intercept dialog in a real activity and checks how it is set up. The init callback
 * must receive the dialog itself, the message view must be hidden, and the buttons must start with
 * no top margin. Calling refreshButtonViews with both flags true must give the buttons a 34 dp top
 * margin, and clicking a button must run its action.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterceptDialogWithCheckBoxTest {

    @Test
    fun showHidesMessageSetsButtonMarginAndRunsInitCallback() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var clicked = false
        val info = DialogInfo("Switch mode?", "Orders of the other mode stop", listOf(DialogButtonInfo("OK") { clicked = true }))
        val dialog = InterceptDialogWithCheckBox(info)
        var initialised: InterceptDialogWithCheckBox? = null
        dialog.setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
            override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                initialised = dialog
            }
        })
        dialog.show(activity.supportFragmentManager, "intercept")
        // Idling the main looper runs the pending fragment transaction, so the dialog's views
        // exist before the test reads them.
        shadowOf(getMainLooper()).idle()

        assertSame(dialog, initialised)
        assertEquals(View.GONE, dialog.getMsgView()!!.visibility)
        val buttons = dialog.getButtonsLayout()!!
        assertEquals(0, (buttons.layoutParams as LinearLayout.LayoutParams).topMargin)
        dialog.refreshButtonViews(info.buttons, true, true)
        val density = activity.resources.displayMetrics.density
        // 34 dp is multiplied by the display density and truncated by toInt. At density 1.5, for
        // example, this gives 51 px.
        assertEquals((34 * density).toInt(), (buttons.layoutParams as LinearLayout.LayoutParams).topMargin)

        // The first child of the buttons layout is the OK button built from info, so clicking it
        // must run its lambda.
        buttons.getChildAt(0).performClick()
        assertTrue(clicked)
    }
}
