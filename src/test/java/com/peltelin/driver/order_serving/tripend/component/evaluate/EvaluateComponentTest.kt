/*
 * Drives EvaluateComponent inside a Robolectric FragmentActivity against the local AppServer,
 * whose dTripDetail and dQuestionAnswer answers come from a seed that answers posted to the server
 * change in memory. Tests read the title, the detail entrance and the content rows through their
 * view ids. They also fetch the trip detail themselves with TripDetailRequest, to get the same
 * data the component sees or to check what an answer changed. Results arrive asynchronously, so
 * waitFor idles the main looper and polls a condition. setUp must set the host before
 * initGlobalData and attach the component as the activity's content so views can be found.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import appserver.AppServer
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didichuxing.omega.sdk.Omega
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDetailFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackSatisfactionFragment
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EvaluateComponentTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server with the seed
     * file parsed afresh; answers posted in one test never show in another. tearDown stops it.
     */
    private val server = AppServer.start(0)
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val component = EvaluateComponent(activity)
    private val title get() = component.findViewById<TextView>(R.id.component_tv_evaluate_title)
    private val entrance get() = component.findViewById<TextView>(R.id.component_tv_toDetail)
    /**
     * Rebuilt from the container's children on every read, with each child cast to TextView, so a
     * child of any other type would throw ClassCastException.
     */
    private val rows: List<TextView>
        get() = component.findViewById<LinearLayout>(R.id.component_container_evaluate_content).let { c -> List(c.childCount) { c.getChildAt(it) as TextView } }

    @Before
    fun setUp() {
        CommonParams.getInstance().setHost(server.url())
        activity.setContentView(component)
        component.initGlobalData(activity, "o1001", 3, "t1")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs up to 500 rounds of idling the main looper, checking, then sleeping 10 ms, which is
     * about five seconds before failing. waitFor { true } therefore just runs the looper once.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun fetch(): EvaluateInfo {
        var info: EvaluateInfo? = null
        TripDetailRequest().fetchTripDetail("o1001", "t1", true, true, object : NetRequestCallback<NTripDetailResponse> {
            override fun onReceiveResponse(id: String?, result: NTripDetailResponse?) {
                info = result!!.data!!.evaluateInfo
            }

            // Any error reply fails the test with the server's errmsg.
            override fun onReceiveError(id: String?, response: BaseNetResponse?) = fail(response!!.errmsg)
        })
        waitFor { info != null }
        return info!!
    }

    /**
     * Passes only when exactly one attached fragment has type T, since single throws on none or
     * several.
     */
    private inline fun <reified T> shownDialog() = activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** A click that DoubleClickUtil takes, a second after the one before. */
    private fun click(view: View) {
        Thread.sleep(1000)
        view.performClick()
    }

    @Test
    fun questionnaireAutoRunsToUnansweredQuestionAndSubmitsAnswer() {
        val questions = fetch().feedbackQuestionnaireList!!
        component.refreshQuestionEvaluateView(true, questions, 0)
        assertEquals("Was the pick-up point right?", title.text)
        assertEquals(listOf("Yes", "No"), rows.map { it.text })
        assertTrue(rows.all { it.isEnabled })

        // Picks the second answer, "No". After the answer is posted the component keeps only the
        // chosen row and disables it.
        click(rows[1])
        waitFor { rows.size == 1 }
        assertEquals("No", rows[0].text)
        assertFalse(rows[0].isEnabled)
        // The answer went to question q2 although the view was given index 0, so the component
        // moved on to the first unanswered question.
        assertEquals("q2", server.received["dQuestionAnswer"]!!["question_id"])
        // A fresh fetch shows the server marked that question answered, which proves the
        // component's post changed the seed.
        assertEquals(1, fetch().feedbackQuestionnaireList!![1].questionAnswerStatus)
    }

    @Test
    fun satisfactionEntranceSubmitsRatingThenOpensDetail() {
        component.initGlobalData(activity, "o1001", 2, "t1")
        component.refreshEvaluateData()
        waitFor { rows.size == 2 }
        assertEquals("How was the trip?", title.text)
        // The entrance stays hidden until refreshEvaluateDetailEntrance gives it data.
        assertEquals(View.GONE, entrance.visibility)

        component.refreshEvaluateDetailEntrance(fetch())
        click(entrance)
        // One looper pass commits the dialog fragment's transaction so shownDialog can find it.
        waitFor { true }
        val entries = shownDialog<FeedbackSatisfactionFragment>().requireView().findViewById<LinearLayout>(R.id.dialog_container_evaluate_entries)
        // Choosing the second entry makes the server mark it chosen. The component then shows only
        // that entry in the highlight color and changes the entrance text.
        entries.getChildAt(1).performClick()
        waitFor { rows.size == 1 }
        assertEquals("Satisfied with this trip", rows[0].text)
        assertEquals(activity.getColor(R.color.color_FA6528), rows[0].currentTextColor)
        assertEquals("View details", entrance.text)

        click(entrance)
        waitFor { true }
        // Once rated, the detail dialog is opened with is_evaluated set to 1.
        assertEquals(1, shownDialog<EvaluateDetailFragment>().requireArguments().getInt("is_evaluated"))
        assertTrue(Omega.TRACKED.any { it.name == "hh_trip_end_evaluate_entrance_ck" })
    }

    @Test
    fun noOrderIdLoadsNothing() {
        component.initGlobalData(activity, null, 3, "t1")
        component.refreshEvaluateData()
        waitFor { true }
        // Without an order id nothing is requested and no loading dialog is shown.
        assertTrue(server.received.isEmpty())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun questionnairePresentKeepsSatisfactionForEntranceOnly() {
        val replied = FeedbackSatisfaction().apply { titleEvaluate = "Rated"; isReplied = 1 }
        component.refreshEvaluateDetailEntrance(EvaluateInfo().apply { feedbackChangeText = "Feedback"; feedbackSatisfaction = replied })
        component.refreshEvaluateData()
        // Throws if no dialog was ever shown, so this also proves loading showed one; waiting for
        // it to hide marks the end of the load.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        // The satisfaction given to the entrance is not drawn as content rows in this case.
        assertTrue(rows.isEmpty())

        click(entrance)
        waitFor { true }
        // single() is the check here: the entrance still opens the satisfaction dialog.
        shownDialog<FeedbackSatisfactionFragment>()
    }

    @Test
    fun emptyCollectionClearsRows() {
        val satisfaction = fetch().feedbackSatisfaction
        component.refreshEvaluateView(satisfaction)
        // Reusing the same object with an emptied collection checks that a second refresh removes
        // the rows drawn by the first.
        satisfaction.contentEvaluateCollection = emptyList()
        satisfaction.titleEvaluate = "Rated"
        component.refreshEvaluateView(satisfaction)
        assertEquals("Rated", title.text)
        assertTrue(rows.isEmpty())
    }
}
