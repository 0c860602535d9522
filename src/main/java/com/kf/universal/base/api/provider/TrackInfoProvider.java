/*
 * Gives, per Android Context, a tracking parameter map and a page id.
 */
package com.kf.universal.base.api.provider;

import android.content.Context;

import java.util.HashMap;

public interface TrackInfoProvider {
    HashMap<String, Object> getParams(Context context);
    String getPageId(Context context);
}
