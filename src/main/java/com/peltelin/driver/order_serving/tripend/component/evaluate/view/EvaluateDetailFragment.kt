/*
 * A dialog that shows one satisfaction entry's title and explanation from its arguments and can
 * submit that entry as the trip rating. The shared submitSatisfaction extension sends the rating
 * through QuestionSubmitter without a question id, closes the dialog on success and then runs the
 * caller's callback, which here invokes the listener given to setOnSubmitListener.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitter

/**
 * A satisfaction entry and its explanation; while the trip is not yet rated (is_evaluated 0), a
 * submit button rates the trip with it.
 */
class EvaluateDetailFragment : DialogFragment() {

    init {
        // The style is set in the constructor so it is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, 0)
    }

    private var onSubmitListener: (() -> Unit)? = null

    fun setOnSubmitListener(listener: () -> Unit) {
        onSubmitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hh_main_dialog_evaluate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // The arguments must hold a ContentEvaluate under data_evaluate, or this cast throws.
        val content = args.getSerializable("data_evaluate") as ContentEvaluate
        view.findViewById<TextView>(R.id.dialog_tv_evaluate_title).text = content.iconText
        view.findViewById<TextView>(R.id.dialog_tv_evaluate_content).text = content.explainText
        val submit = view.findViewById<View>(R.id.dialog_btn_evaluate_submit)
        // A missing is_evaluated reads as 0, so by default the button is shown.
        submit.visibility = if (args.getInt("is_evaluated") == 0) View.VISIBLE else View.GONE
        submit.setOnClickListener {
            // The listener is read at click time, so a listener set after the view is built still
            // fires.
            submitSatisfaction(args.getString("order_id"), null, content) { onSubmitListener?.invoke() }
        }
    }
}

/**
 * Rates the trip with the entry; on success the dialog closes and onSubmitted runs.
 */
internal fun DialogFragment.submitSatisfaction(orderId: String?, title: String?, content: ContentEvaluate, onSubmitted: () -> Unit) {
    // The entry's state and icon text go out as the answer state and answer text; the title goes
    // out as question_body.
    QuestionSubmitter().submitAnswer(orderId, null, title, 0, content.stateEvaluate, content.iconText,
        object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                // This runs on the main thread, and dismissAllowingStateLoss does not throw if the
                // state has already been saved.
                dismissAllowingStateLoss()
                onSubmitted()
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                // On error the dialog stays open, so the submit can be tried again.
                ToastHelper.getInstance().showToast(response?.errmsg)
            }
        })
}
