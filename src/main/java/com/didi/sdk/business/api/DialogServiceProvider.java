/*
 * Defines the immutable description that a dialog is built from, with every field final and set
 * once in a constructor. The button list is kept as the same object the caller passed, so changes
 * the caller makes to it afterwards show through.
 */
package com.didi.sdk.business.api;

import android.view.View;

import java.util.List;

/**
 * The app's dialogs.
 */
public interface DialogServiceProvider {

    /**
     * What a dialog shows: a title, a message and its buttons, top to bottom.
     */
    class DialogInfo {
        public final String title;
        public final String message;
        public final List<DialogButtonInfo> buttons;

        public DialogInfo(String title, String message, List<DialogButtonInfo> buttons) {
            this.title = title;
            this.message = message;
            this.buttons = buttons;
        }

        /**
         * A button closes its dialog, then runs its listener when there is one.
         */
        public static class DialogButtonInfo {
            public final String text;
            public final View.OnClickListener listener;

            public DialogButtonInfo(String text, View.OnClickListener listener) {
                this.text = text;
                this.listener = listener;
            }
        }
    }
}
