/*
 * Gives typed access to the views of one inflated layout. inflate builds the view tree, bind finds
 * the three text views by id, and the constructor keeps them with the root. Callers then read the
 * views as fields instead of calling findViewById again.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.didi.sdk.business.core.home.R;

/**
 * View binding of hh_home_layout_privilege_child_common_item.
 */
public final class HhHomeLayoutPrivilegeChildCommonItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView highlightText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private HhHomeLayoutPrivilegeChildCommonItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView highlightText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.highlightText = highlightText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildCommonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater take layout params from the
        // parent; the view is added to the parent only below, and only when asked.
        View root = inflater.inflate(R.layout.hh_home_layout_privilege_child_common_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildCommonItemBinding bind(@NonNull View rootView) {
        // The cast assumes the layout's top view is a LinearLayout. The findViewById results are
        // taken as non-null, so each of the three ids must exist in that layout.
        return new HhHomeLayoutPrivilegeChildCommonItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.highlight_text), rootView.findViewById(R.id.subtitle_text),
                rootView.findViewById(R.id.title_text));
    }
}
