/*
 * A bottom-style dialog built from a DialogInfo. The layout is inflated, then the title and
 * message views are shown only when their text is non-empty, and one full-width button is added
 * for each button info. onViewCreated fills the views in that order, passes each visibility result
 * on to the next step, and then calls onViewCreatedImpl. Subclasses can override the refresh
 * methods to change how the message and buttons are drawn. onStart pins the window to the bottom
 * at full width.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.peltelin.driver.R

/**
 * A dialog at the bottom of the screen, full width: title, message and buttons of its DialogInfo.
 */
open class KfDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {

    init {
        // STYLE_NO_TITLE drops the system title bar, so the layout's own title view is the only
        // title; theme 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.kf_dialog_bottom_style, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView = view.findViewById<TextView>(R.id.kf_dialog_title)
        titleView.text = dialogInfo.title
        // A null or empty title sets the view to GONE, so it takes no space.
        val titleViewShown = !TextUtils.isEmpty(dialogInfo.title)
        titleView.visibility = if (titleViewShown) View.VISIBLE else View.GONE
        // The message is centered with no practical line limit, since Int.MAX_VALUE lines never
        // truncate; its visibility result is passed on to the button step.
        val msgViewShown = refreshMsgView(dialogInfo.message, null, Gravity.CENTER, Int.MAX_VALUE, titleViewShown)
        refreshButtonViews(dialogInfo.buttons, titleViewShown, msgViewShown)
        onViewCreatedImpl(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog is shown, so the layout is set here; a
        // null dialog or window skips this step.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * For subclasses, once the dialog's views are filled.
     */
    protected open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
    }

    fun getMsgView(): TextView? = view?.findViewById(R.id.kf_dialog_msg)

    fun getButtonsLayout(): LinearLayout? = view?.findViewById(R.id.kf_dialog_buttons)

    /**
     * Shows the content in the message view, hidden when there is none; true when it is shown.
     */
    open fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        // With no created view, the message counts as not shown.
        val msgView = getMsgView() ?: return false
        msgView.text = content
        msgView.gravity = contentGravity
        msgView.maxLines = contentMaxLineCount
        msgView.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        // True exactly when the content is non-empty.
        return msgView.visibility == View.VISIBLE
    }

    open fun refreshButtonViews(
        button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        val buttonsLayout = getButtonsLayout() ?: return
        // Cleared first, so a repeated call does not duplicate the buttons.
        buttonsLayout.removeAllViews()
        for (info in button) {
            val buttonView = Button(buttonsLayout.context)
            buttonView.text = info.text
            buttonView.setOnClickListener {
                // Dismisses before running the button's listener; a null listener only dismisses.
                dismiss()
                info.listener?.onClick(it)
            }
            buttonsLayout.addView(buttonView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }
}
