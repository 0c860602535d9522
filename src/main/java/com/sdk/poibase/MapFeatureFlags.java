/*
 * Answers three yes/no switches, each looked up by one of the string keys below through
 * twohundredtwentysixsfsts_2, with the boolean read by twohundredtwentysixybxcbeql().
 * isPoiDatabaseAllowed goes further: it reads the uid, model_type and plan values from the
 * switch's twohundredtwentysixfbxgxf() parameters. It matches them against the caller's uid and
 * the model string from twohundredtwentysixxbnwbqekk. No state is kept between calls.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.twohundredtwentysixsfsts_2;
import com.didichuxing.apollo.sdk.twohundredtwentysixzjfcvhat;
import com.didichuxing.security.safecollector.twohundredtwentysixxbnwbqekk;

/**
 * 地图相关的Apollo开关管理
 */
public class MapFeatureFlags {

    /**
     * 地图日志开关
     * {@link #isMapLogEnabled()}
     */
    private static final String logEnableSwitcherKey = "map_log_enable_switcher_2";

    /**
     * POI数据库不加密开关
     * {@link #isPoiDatabaseAllowed(String)}
     */
    private static final String poiDatabaseAllowedKey = "map_poi_database_no_encrypt";

    /**
     * {@link #isPickUpSessionFront()}
     */
    private static final String pickUpSessionFrontKey = "pick_up_session_front";

    /**
     * An IncompatibleClassChangeError thrown by the lookup is a runtime linkage mismatch with the
     * switch library; it is swallowed here and reported as off.
     */
    public static boolean isMapLogEnabled() {
        try {
            return twohundredtwentysixsfsts_2.twohundredtwentysixsfsts(logEnableSwitcherKey).twohundredtwentysixybxcbeql();
        } catch (IncompatibleClassChangeError e) {
            return false;
        }
    }

    /**
     * Unlike isMapLogEnabled, nothing is caught here, so any error from the lookup reaches the
     * caller.
     */
    public static boolean isPickUpSessionFront() {
        return twohundredtwentysixsfsts_2.twohundredtwentysixsfsts(pickUpSessionFrontKey).twohundredtwentysixybxcbeql();
    }

    public static boolean isPoiDatabaseAllowed(String uid) {
        twohundredtwentysixzjfcvhat mFeature = twohundredtwentysixsfsts_2.twohundredtwentysixsfsts(poiDatabaseAllowedKey);
        boolean allow = mFeature.twohundredtwentysixybxcbeql();
        // A switch that is off, or one with no parameter object, denies at once, so the parameter
        // reads below never run on null.
        if (!allow || mFeature.twohundredtwentysixfbxgxf() == null) {
            return false;
        }

        String paramUid = mFeature.twohundredtwentysixfbxgxf().twohundredtwentysixsfsts("uid", "");
        String paramModel = mFeature.twohundredtwentysixfbxgxf().twohundredtwentysixsfsts("model_type", "");
        // Missing parameters fall back to empty strings and plan 0.
        int plan = (int) mFeature.twohundredtwentysixfbxgxf().twohundredtwentysixsfsts("plan", 0);

        // The plan picks the test: 0 checks only the uid, 1 only the model, and 2 both. Matching
        // is substring containment, so a uid "1001" passes against "1001,1002". An empty uid or
        // model is refused first, since contains("") would match any list.
        if (plan == 0) {
            return !TextUtils.isEmpty(uid) && paramUid.contains(uid);
        } else if (plan == 1) {
            String model = twohundredtwentysixxbnwbqekk.twohundredtwentysixayiytget();
            return !TextUtils.isEmpty(model) && paramModel.contains(model);
        } else if (plan == 2) {
            String model = twohundredtwentysixxbnwbqekk.twohundredtwentysixayiytget();
            return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(model)
                    && paramUid.contains(uid) && paramModel.contains(model);
        }
        // Any plan other than 0, 1 or 2 denies.
        return false;
    }
}
