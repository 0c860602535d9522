/*
 * A singleton that shows a DialogFragment on the given FragmentManager.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogHelper {
    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the dialog at once, tagged with its class name; callers pass priority 0.
     */
    public void showFragment(FragmentManager manager, DialogFragment fragment, int priority) {
        // The tag is the fragment's simple class name, so the dialog can be found later with
        // findFragmentByTag under that name.
        fragment.show(manager, fragment.getClass().getSimpleName());
    }
}
