/*
 * Customizes a bottom-style dialog fragment by hiding its message view, setting the button area's
 * top margin by whether a message is shown, and handing itself to a callback once its view exists.
 * The callback must be set through setOnInterceptPageInitCallBack before the view is created,
 * because onViewCreatedImpl reads the lateinit field.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

class InterceptDialogWithCheckBox(
    dialogInfo: DialogServiceProvider.DialogInfo
) : KfDialogFragment(dialogInfo) {
    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        mOnInterceptPageInitcallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // Throws UninitializedPropertyAccessException if no callback was set before view creation.
        mOnInterceptPageInitcallback.onViewInit(this@InterceptDialogWithCheckBox)
    }

    override fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        // The content arguments are ignored, so the message view stays hidden whatever they hold.
        getMsgView()?.visibility = View.GONE

        return false
    }

    override fun refreshButtonViews(
        button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        // Runs after the base refresh so this margin overrides it, and only LinearLayout params
        // get the margin while other layout types stay unchanged.
        val layoutParams = getButtonsLayout()?.layoutParams
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.topMargin = resources.getDimensionPixelSize(
                if (msgViewShown) {
                    R.dimen._34_dp
                } else {
                    R.dimen._0_dp
                }
            )

            // Setting the params again makes the view request a new layout with the changed
            // margin.
            getButtonsLayout()?.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnInterceptPageInitCallBack {
        /**
         * 弹窗视图创建完成时回调
         *
         * @param dialog 当前dialog
         */
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }
}
