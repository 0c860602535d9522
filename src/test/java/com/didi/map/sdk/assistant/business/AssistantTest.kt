/*
 * Checks the event builder, JSON parsing of a voice command, and how the wake-scene presenter
 * handles its view, host and retain time.
 */
package com.didi.map.sdk.assistant.business

import com.didi.map.sdk.assistant.action.JsonUtils
import com.didi.map.sdk.assistant.net.action.ActionResult
import com.didi.map.sdk.assistant.ui.*
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssistantTest {

    @Test
    fun eventTrackerJsonAndVoiceCommand() {
        // The tracked list is static, so it is cleared first to keep earlier events out of the
        // single() lookup.
        Omega.TRACKED.clear()
        // Putting the same key twice keeps the last value, so the attributes are expected to hold
        // a=2.
        EventTracker.newEvent("navi_voice_on").put("a", 1).put("a", 2).track()
        assertEquals(mapOf("a" to 2), Omega.TRACKED.single { it.name == "navi_voice_on" }.attrs)
        val command = JsonUtils.fromJson("""{"type":2,"text":"go"}""", VoiceCommand::class.java)
        assertEquals("(type:2, text:go, path:null, eventId:null, voiceType:0)", command.toString())
    }

    @Test
    fun presenterForwardsItemEventsAndReportsRetainTime() {
        val items = mutableListOf<Int>()
        val presenter = object : WakeScenePresenter() {
            override fun onVoiceItem(voiceItem: VoiceItem, nextDistance: Int) { items += nextDistance }
            override fun onActionResult(actionResult: ActionResult) {}
        }
        val view = object : VoiceView {
            lateinit var listener: VoiceView.ItemListener
            override fun isDestroyed() = false
            override fun setItemListener(listener: VoiceView.ItemListener) { this.listener = listener }
        }
        // Setting the host alone leaves retainTime at -1; enterScene is expected to read the
        // host's 4000.
        presenter.setSceneHostView(SceneHostView { 4000L })
        assertEquals(-1L, presenter.retainTime)
        presenter.enterScene(RuntimeEnvironment.getApplication(), "k", WakeScene(), SceneOptions.Config(), view)
        assertEquals(4000L, presenter.retainTime)
        // The view holds the listener the presenter registered in enterScene. Only onItemEvent
        // reaches onVoiceItem, passing 120 as the distance.
        view.listener.onItemStart(VoiceItem())
        view.listener.onItemEvent(VoiceItem(), 120)
        assertEquals(listOf(120), items)
        assertSame(view, presenter.voiceView)
        // Release is expected to drop the current scene and reset retainTime to -1.
        presenter.release()
        assertNull(presenter.currentWakeScene)
        assertEquals(-1L, presenter.retainTime)
    }
}
