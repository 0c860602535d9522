/*
 * Checks GreyStyleManager, which greys activities by giving their decor view a hardware layer. Its
 * decision comes from a flag in GreyStyleFlagStorage and from a GreyStyleFlagRequest whose answer
 * overwrites that flag. init applies the stored flag first, then asks the request and stores the
 * reply; hookActivity greys a single activity, skipping classes in the white-page list.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GreyStyleManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storage = GreyStyleFlagStorage(app)
    /**
     * FragmentActivity is the white page; a plain Activity is not on the list.
     */
    private val whitePages = listOf(FragmentActivity::class.java.name)

    /**
     * The request answers synchronously, so the assertion right after init already sees the stored
     * reply.
     */
    private fun request(needGrey: Boolean) = object : GreyStyleFlagRequest {
        override fun request(callback: GreyStyleFlagRequest.Callback) {
            if (needGrey) callback.onNeedApplyGreyStyle() else callback.onNoNeedApplyGreyStyle()
        }
    }

    /**
     * The assertions read the decor view's layer type: hardware means greyed, none means
     * untouched.
     */
    private fun layerType(activity: Activity) = activity.window.decorView.layerType

    @Test
    fun storedFlagGreysActivitiesAndRequestAnswerIsStored() {
        storage.setGreyStyleEnabled(true)
        GreyStyleManager.init(app, request(false), storage, whitePages)
        // The request answered no, so the stored flag is now false, even though the strategy was
        // already applied from the earlier true value.
        assertFalse(storage.isGreyStyleEnabled())
        // The stored flag applied the strategy, which greys each new activity.
        val created = Robolectric.buildActivity(Activity::class.java).create().get()
        assertEquals(View.LAYER_TYPE_HARDWARE, layerType(created))

        // Built without create(), so nothing greys this activity except hookActivity.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        GreyStyleManager.hookActivity(activity)
        // After the no answer, hookActivity leaves the layer at none.
        assertEquals(View.LAYER_TYPE_NONE, layerType(activity))
        GreyStyleManager.init(app, request(true), storage, whitePages)
        assertTrue(storage.isGreyStyleEnabled())
        GreyStyleManager.hookActivity(activity)
        assertEquals(View.LAYER_TYPE_HARDWARE, layerType(activity))
        val whitePage = Robolectric.buildActivity(FragmentActivity::class.java).get()
        GreyStyleManager.hookActivity(whitePage)
        assertEquals(View.LAYER_TYPE_NONE, layerType(whitePage))
    }

    @Test
    fun emptyWhiteListDoesNothing() {
        // With an empty white list, the request's yes is never stored and the flag stays false.
        GreyStyleManager.init(app, request(true), storage, emptyList())
        assertFalse(storage.isGreyStyleEnabled())
    }
}
