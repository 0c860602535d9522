/*
 * Checks that the console-message and render-process-gone wrappers forward the wrapped platform
 * object's values and fall back to fixed defaults when wrapping null.
 */
package com.didi.onehybrid

import android.webkit.ConsoleMessage
import android.webkit.RenderProcessGoneDetail
import com.didi.onehybrid.android.wrapper.ConsoleMessageWrapper
import com.didi.onehybrid.android.wrapper.RenderProcessGoneDetailWrapper
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebViewWrappersTest {
    @Test fun consoleMessageAndRenderProcessGone() {
        val msg = ConsoleMessageWrapper(ConsoleMessage("boom", "app.js", 12, ConsoleMessage.MessageLevel.WARNING))
        val none = ConsoleMessageWrapper(null)
        assertEquals(listOf(IConsoleMessage.MessageLevel.WARNING, "boom", "app.js", 12, null, -1),
            listOf(msg.getMessageLevel(), msg.message(), msg.sourceId(), msg.lineNumber(), none.getMessageLevel(), none.lineNumber()))
        // The anonymous detail fixes crash and priority values, so any forwarding by the wrapper
        // shows in the results.
        val gone = RenderProcessGoneDetailWrapper(object : RenderProcessGoneDetail() {
            override fun didCrash() = true
            override fun rendererPriorityAtExit() = 2
        })
        val noDetail = RenderProcessGoneDetailWrapper(null)
        // A null detail is expected to report no crash and priority -1.
        assertEquals(listOf(true, 2, false, -1), listOf(gone.didCrash(), gone.rendererPriorityAtExit(),
            noDetail.didCrash(), noDetail.rendererPriorityAtExit()))
    }
}
