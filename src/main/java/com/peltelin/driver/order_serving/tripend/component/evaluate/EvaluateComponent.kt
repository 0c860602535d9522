/*
 * A ConstraintLayout that shows the end-of-trip evaluation card: a title, a row of answer or
 * rating options, and a detail entrance link. Call initGlobalData before any refresh or tap,
 * because the handlers use activity and orderId with !!. refreshEvaluateData fetches trip detail.
 * When a questionnaire list is present, it only stores the satisfaction data. Otherwise it
 * rebuilds the row through refreshEvaluateView. Dialog fragments opened from the row or the
 * entrance call refreshEvaluateData again on submit, so the card reloads after each answer.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.view.DialogHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.didi.sdk.tools.utils.TextUtils2
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.EvaluateTracker
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitter
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDetailFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackSatisfactionFragment
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest

class EvaluateComponent : ConstraintLayout {

    /**
     * Supplies the fragment manager for dialogs and the host for the loading indicator. It must be
     * set before any dialog opens, or the !! throws.
     */
    private var activity: FragmentActivity? = null

    private var orderId: String? = null

    private var travelId: String? = null

    /**
     * Becomes two request flags in refreshEvaluateData. For example, scene 3 gives (true, true),
     * scene 1 gives (false, false), and scene 0 gives (true, false).
     */
    private var scene: Int = 0

    private lateinit var mRootView: View

    private lateinit var titleView: KfTextView

    private lateinit var contentContainer: LinearLayout

    private lateinit var detailEntrance: KfTextView

    /**
     * Holds the latest satisfaction data. The entrance click handler reads this field when tapped,
     * so a later fetch changes what the tap opens.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null

    /**
     * Every constructor inflates the layout, so the view lookups are ready whether the view is
     * built in code or from XML.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        // With attachToRoot true, inflate adds the layout under this view and returns this view as
        // the root, so the lookups below search this component.
        mRootView = LayoutInflater.from(context)
            .inflate(R.layout.hh_main_view_component_evaluate, this, true)
        titleView = mRootView.findViewById(R.id.component_tv_evaluate_title)
        contentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        detailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    fun initGlobalData(
        activity: FragmentActivity?,
        orderId: String?,
        scene: Int,
        travelId: String
    ) {
        this.activity = activity
        this.orderId = orderId
        this.travelId = travelId
        this.scene = scene
    }

    /**
     * Shows questionnaire[index] and only the answers whose answerIsChosen equals the question's
     * answer status. For an answered question (status 1) only the chosen answer shows, disabled.
     * For an unanswered one, the answers with the matching flag show as clickable options. With
     * isAutoRun, an answered question recurses to the next index. For example, statuses [1, 1, 0]
     * from index 0 end up showing question 2's options.
     */
    fun refreshQuestionEvaluateView(
        isAutoRun: Boolean,
        questionnaireList: List<FeedbackQuestionnaire>,
        index: Int
    ) {
        // Stops the recursion once it runs past the last question.
        if (index >= questionnaireList.size) {
            return
        }
        val questionnaire = questionnaireList[index]
        titleView.text = questionnaire.questionBody
        val questionAnswerStatus = questionnaire.questionAnswerStatus
        // Clears the previous question's options, because each call, including each recursive
        // step, reuses the same container.
        if(contentContainer.childCount>0) {
            contentContainer.removeAllViews()
        }
        questionnaire.answerList.forEach { item ->
            if (item == null) {
                return@forEach
            }
            // An item is skipped when its chosen flag differs from the question status.
            if (questionAnswerStatus==item.answerIsChosen) {
                val contentView = EvaluateContentView(contentContainer.context)
                contentView.layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                contentView.setOid(orderId)
                contentView.bindQuestion(questionAnswerStatus, item.answerState, item.answerText, questionnaire.questionId)
                contentView.text = item.answerText
                // 1: the question has already been answered
                if (questionAnswerStatus == 1) {
                    // Answered options are shown but cannot be tapped again.
                    contentView.isEnabled = false
                    contentContainer.addView(contentView)
                    if (isAutoRun) {
                        refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                    }
                } else {
                    contentView.isEnabled = true
                    contentView.setOnClickListener() {
                        if (!DoubleClickUtil.isFastDoubleClick()) {
                            // Needs a non-null orderId from initGlobalData.
                            QuestionSubmitter().submitAnswer(orderId!!, questionnaire.questionId, questionnaire.questionBody, questionnaire.questionStage, item.answerState,
                                item.answerText, object: NetRequestCallback<BaseNetResponse> {
                                    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                                        // Marks the answer locally instead of refetching.
                                        // Re-rendering index shows it disabled, and the index+1
                                        // call then replaces it with the next question. On the
                                        // last question, index+1 returns at the size check, so the
                                        // answered question stays visible.
                                        item.answerIsChosen = 1
                                        questionnaire.questionAnswerStatus = 1
                                        refreshQuestionEvaluateView(false, questionnaireList, index)
                                        refreshQuestionEvaluateView(false, questionnaireList, index + 1)
                                    }

                                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                                        // On failure nothing changes, and the option stays
                                        // tappable for a retry.
                                        ToastHelper.getInstance().showToast("fail to upload feedback question data")
                                    }
                                })
                        }
                    }
                    contentContainer.addView(contentView)
                }
            }
        }
    }

    /**
     * Shows the entrance only when its text is non-empty and satisfaction data exists. The field
     * is stored either way, so a hidden entrance still updates the cached data.
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction

        if (TextUtils2.isEmpty(evaluateInfo.feedbackChangeText) || null == feedbackSatisfaction) {
            detailEntrance.visibility = View.GONE
        } else {
            detailEntrance.visibility = View.VISIBLE
            detailEntrance.text = evaluateInfo.feedbackChangeText
            detailEntrance.setOnClickListener {
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    // Reads the field at tap time, not the value captured when the listener was
                    // set.
                    val feedbackSatisfaction: FeedbackSatisfaction? = feedbackSatisfaction
                    // Without a title there is nothing to show, so the tap does nothing.
                    if (null == feedbackSatisfaction || TextUtils2.isEmpty(feedbackSatisfaction.titleEvaluate)) {
                        return@setOnClickListener
                    }

                    // Not yet replied: opens the satisfaction form. Its submit callback reloads
                    // the card.
                    if (feedbackSatisfaction.isReplied == 0) {
                        val commitFragment : FeedbackSatisfactionFragment =  FeedbackSatisfactionFragment()
                        val args : Bundle = Bundle()
                        args.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                        args.putString("order_id", orderId)
                        commitFragment.arguments = args
                        commitFragment.setSubCommitListener(object : SubCommitListener{
                            override fun onSubmitCommit() {
                                refreshEvaluateData()
                            }

                        })
                        DialogHelper.getInstance().showFragment(activity!!.supportFragmentManager, commitFragment, 0)
                    } else if (feedbackSatisfaction.isReplied == 1) {
                        // The replied branch needs at least one item. It uses the first item whose
                        // isChosen is 1 and falls back to the first element.
                        var info = feedbackSatisfaction.contentEvaluateCollection[0]
                        for (item in feedbackSatisfaction.contentEvaluateCollection) {
                            if (item.isChosen == feedbackSatisfaction.isReplied) {
                                info = item
                                break
                            }
                        }
                        showEvaluateDialog(feedbackSatisfaction.isReplied, info)
                    }
                }
            }
        }
    }

    /**
     * Before a reply (isReplied 0), items with isChosen 0 become tappable rating choices with icon
     * text. After a reply, the item marked chosen shows its explain text and the entrance opens
     * its details. A refreshEvaluateDetailEntrance listener set earlier is replaced here.
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        titleView.text = feedbackSatisfaction.titleEvaluate
        //避免重复刷新时引起的界面叠加
        if(contentContainer.childCount>0) {
            contentContainer.removeAllViews()
        }
        for (contentEvaluate in feedbackSatisfaction.contentEvaluateCollection) {
            // The same filter picks the choices before a reply and the selected item after it.
            if (contentEvaluate == null || contentEvaluate.isChosen != feedbackSatisfaction.isReplied) {
                continue
            }
            val contentView = EvaluateContentView(contentContainer.context)
            contentView.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            contentView.setState(contentEvaluate.stateEvaluate, contentEvaluate.iconUnchoseUrl)

            if (feedbackSatisfaction.isReplied == 0) {
                contentView.text = contentEvaluate.iconText
                contentView.setTextColorRes(R.color.color_333333)
                contentView.setOnClickListener {
                    if (!DoubleClickUtil.isFastDoubleClick()) {
                        showEvaluateDialog(
                            feedbackSatisfaction.isReplied,
                            contentEvaluate
                        )
                        // Records which rating state was tapped, after the dialog is requested.
                        EvaluateStatTracker.track(contentEvaluate.stateEvaluate)
                    }
                }
                // Set once per shown item. All items in one call share isReplied, so the entrance
                // ends in one state. If no item matches, the entrance is left as it was.
                detailEntrance.visibility = View.GONE
            } else {
                contentView.text = contentEvaluate.explainText
                contentView.setTextColorRes(
                    if (contentEvaluate.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21
                )
                detailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                detailEntrance.setOnClickListener {
                    if (!DoubleClickUtil.isFastDoubleClick()) {
                        showEvaluateDialog(
                            feedbackSatisfaction.isReplied,
                            contentEvaluate
                        )
                        EvaluateTracker.track(activity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                    }
                }
                detailEntrance.setVisibility(View.VISIBLE)
            }

            contentContainer.addView(contentView)
        }
    }

    /**
     * Bundles the reply flag, the selected item and the order id for the detail dialog. Its submit
     * listener reloads the card so it reflects the new state.
     */
    private fun showEvaluateDialog(isEvaluate: Int, content: ContentEvaluate) {
        val args = Bundle()
        args.putInt("is_evaluated", isEvaluate)
        args.putSerializable("data_evaluate", content)
        args.putString("order_id", orderId)

        val fragment = EvaluateDetailFragment()
        fragment.arguments = args
        fragment.setOnSubmitListener { refreshEvaluateData() }

        DialogHelper.getInstance()
            .showFragment(activity!!.supportFragmentManager, fragment, 0)
    }

    fun refreshEvaluateData() {
        // Without an order id, no request or loading indicator is started.
        if (TextUtils2.isEmpty(orderId)) {
            return
        }
        // Both callbacks dismiss this indicator, on success and on error.
        LoadingHelper.getInstance().show(activity)

        val request = TripDetailRequest()
        request.fetchTripDetail(orderId!!, travelId, scene != 1, scene == 3, object : NetRequestCallback<NTripDetailResponse> {
            override fun onReceiveResponse(requestId: String?, result: NTripDetailResponse?) {
                LoadingHelper.getInstance().dismiss()
                // If any link in the response chain is null, the current display stays unchanged.
                result?.data?.evaluateInfo?.let {evaluateInfo->
                    val questionnaireList = evaluateInfo.feedbackQuestionnaireList
                    // When a questionnaire exists, the satisfaction data is only cached for the
                    // entrance. The questionnaire row is left as is, and refreshEvaluateView is
                    // not called.
                    if (questionnaireList != null && questionnaireList.isNotEmpty()) {
                        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                    } else {
                        refreshEvaluateView(evaluateInfo.feedbackSatisfaction)
                    }
                }
            }

            // Errors only hide the loading indicator, and the card keeps its previous content.
            override fun onReceiveError(id: String?, response: BaseNetResponse) {
                LoadingHelper.getInstance().dismiss()
            }
        })
    }
}
