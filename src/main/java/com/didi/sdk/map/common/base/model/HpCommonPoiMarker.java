/*
 * Plays a 300 ms select animation whose only effect is to time the listener's callback; no update
 * listener reads the animated value.
 */
package com.didi.sdk.map.common.base.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * 选址点标记
 */
public class HpCommonPoiMarker {
    private static final long SELECT_ANIMATION_MS = 300;

    /**
     * Plays the select animation and tells the listener when it ends.
     */
    public void startAnimation(final CommonPoiSelectMarkerView.OnAnimationEndListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(SELECT_ANIMATION_MS);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also follows a cancel, so the listener is told either way.
                listener.onAnimationEnd();
            }
        });
        // ValueAnimator needs a thread with a Looper, such as the main thread.
        animator.start();
    }
}
