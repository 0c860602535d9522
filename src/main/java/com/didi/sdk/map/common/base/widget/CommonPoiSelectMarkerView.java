/*
 * Holds one nested callback interface with a single no-argument method.
 */
package com.didi.sdk.map.common.base.widget;

public class CommonPoiSelectMarkerView {

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }
}
