/*
 * Sends analytics events through OmegaSDK: track adds passenger and city ids from the shared base
 * parameters to an event's attributes, while trackError maps a pay type to a bind-error event that
 * carries only the message.
 */
package com.didi.payment.sign.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.params.PayBaseParams;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    /**
     * Passes a new mutable map because the three-argument overload writes into it.
     */
    public static void track(Context context,String eventName) {
        track(context, eventName, new HashMap<String, Object>());
    }

    /**
     * Mutates the given map, so callers must pass a mutable one and will see the added ids
     * afterwards.
     */
    public static void track(Context context,String eventName, Map<String, Object> map) {
    		Map<String, ?> commonParams = PayBaseParams.getCommonParams(context);
    		map.put(TrackingKeys.Param.PASSENGER_ID, commonParams.get("uid"));
    		map.put(TrackingKeys.Param.CITY_ID, commonParams.get("city_id"));
        OmegaSDK.trackEvent(eventName, map);
    }

    /**
     * Example: 134 maps to the Alipay event, while 133 and 194 both map to WeChat; any other pay
     * type leaves eventName null, so the isEmpty check sends nothing.
     */
    public static void trackError(int payType,String errMsg){
        String eventName ;
        switch (payType){
            case 134:
                eventName= TrackingKeys.Event.ALIPAY_BIND_ERROR;
                break;
            case 194:
                eventName = TrackingKeys.Event.WECHAT_BIND_ERROR;
                break;
            case 133:
                eventName = TrackingKeys.Event.WECHAT_BIND_ERROR;
                break;
            default:
                eventName= null;
                break;
        }
        if (!TextUtils.isEmpty(eventName)) {
            Map<String,Object> map=new HashMap<>();
            map.put("errMsg",errMsg);
            OmegaSDK.trackEvent(eventName, "", map);
        }
    }
}
