/*
 * Sends analytics events through OmegaSDK, first merging in fields from the payment parameters
 * held by PayParamsStore. When no parameters are stored, the caller's map, possibly null, is
 * passed on unchanged.
 */
package com.kf.universal.base.analytics;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.base.analytics.TrackConstants.PayParamKeys;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(String eventId) {
        // Delegates with a null map, so a new map is built only when stored payment parameters
        // exist.
        trackEvent(eventId, null);
    }

    // Adds the current payment's common fields to the event before sending it.
    public static void trackEvent(String eventId, Map<String, Object> params) {
        UniversalPayParams universalPayParams = PayParamsStore.INSTANCE.getPayParams();
        if (universalPayParams != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            // These puts overwrite any caller value under the same keys and change the caller's
            // own map in place.
            params.put(PayParamKeys.businessId, universalPayParams.bid);
            params.put(PayParamKeys.orderId, universalPayParams.oid);
            params.put(PayParamKeys.orderStatus, universalPayParams.orderStatus);
            params.put(PayParamKeys.carLevel, universalPayParams.carLevel);
            // Prepay orders always report source 1
            params.put(PayParamKeys.source, universalPayParams.isPrepay ? 1 : universalPayParams.source);
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
