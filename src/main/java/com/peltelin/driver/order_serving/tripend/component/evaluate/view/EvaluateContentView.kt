/*
 * A centred, padded text chip for one answer or satisfaction entry. It keeps the order id,
 * question id and state value, and marks itself selected when its question has been answered.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

/**
 * One answer of a trip question or one satisfaction entry, shown as a chip; grey once disabled.
 */
class EvaluateContentView(context: Context) : KfTextView(context) {

    private var oid: String? = null

    private var questionId: String? = null

    private var state = 0

    init {
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.hh_main_bg_evaluate_content)
        // Converts 10 dp to pixels; at density 3.0 that is 30 px on each side.
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setTextColorRes(R.color.color_333333)
    }

    fun setOid(oid: String?) {
        this.oid = oid
    }

    fun bindQuestion(questionAnswerStatus: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.questionId = questionId
        state = answerState
        text = answerText
        // Selection follows the question's status, not this answer's, so every chip bound to an
        // answered question is selected.
        isSelected = questionAnswerStatus == 1
    }

    /**
     * The icon at the url is not fetched.
     */
    fun setState(stateEvaluate: Int, iconUrl: String?) {
        state = stateEvaluate
    }

    fun setTextColorRes(@ColorRes colorRes: Int) {
        setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
