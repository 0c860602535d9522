/*
 * Extends the common parameters with pickup-point data. Device location fields are flattened into
 * the request map, and the chosen POI is serialized to a JSON string for a separate extras map.
 * buildPickupParamMap starts from buildCommonParamMap and overwrites some of its keys, so the
 * location set here replaces the one taken from currentAddress. buildPickupExtras relies on
 * poiToJson, which turns a missing or invalid POI into a marker string instead of failing.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上车点选址额外参数
 */
public class PickupAdditionParam extends CommonParam {
    public static final String BUBBLE_PICKUP_TEXT = "bubble_pickup_text";
    /**
     * 用户定位的lat
     */
    public float userLocLat;
    /**
     * 用户定位的lng
     */
    public float userLocLng;
    /**
     * 定位精度
     */
    public float locAccuracy;
    /**
     * 定位方式
     */
    public String locProvider;
    /**
     * 定位时记录的时间戳
     */
    public double userLocTimestamp;

    /**
     * 上车点 poi
     */
    public RpcPoi poiInfo;

    /**
     * 请求类型
     */
    public String reqType;


    public Map<String, Object> buildPickupParamMap(Context context) {


        // Reusing the common map means any key put below replaces the common value. user_loc_lat
        // and user_loc_lng are put unconditionally, so with currentAddress at lat 39.9 and
        // userLocLat left at its default, the request carries 0.0.
        Map<String, Object> pickupParamMap = buildCommonParamMap(context);

        pickupParamMap.put("api_version", "1.0.1");
        pickupParamMap.put("user_loc_lat", userLocLat);
        pickupParamMap.put("user_loc_lng", userLocLng);
        pickupParamMap.put("loc_accuracy", locAccuracy);
        // locProvider and reqType are put even when null.
        pickupParamMap.put("loc_provider", locProvider);
        pickupParamMap.put("user_loc_timestamp", userLocTimestamp);
        pickupParamMap.put("req_type", reqType);


        return pickupParamMap;
    }

    /**
     * 转一下json
     *
     * @return
     */
    public HashMap<String, Object> buildPickupExtras() {
        // Builds a fresh map on each call. poi_info is always present, holding the POI JSON, the
        // text NULL, or an empty string.
        HashMap<String, Object> pickupExtrasMap = new HashMap<>();
        //赋予地址json
        pickupExtrasMap.put("poi_info", poiToJson(poiInfo));
        //开关打开且会话列表不为空时传递
        String sessionList = SessionTracker.LocationSessions.getSessionList();
        // The session list is read before the flag is checked, so the tracker is queried even when
        // the flag is off. A null or empty list also keeps the key out.
        if (MapFeatureFlags.isPickUpSessionFront()
                && !TextUtils.isEmpty(sessionList)) {
            pickupExtrasMap.put("user_loc_session_list", sessionList);
        }

        return pickupExtrasMap;
    }

    /**
     * poi转为json字符串
     *
     * @param poi
     * @return
     */
    private String poiToJson(RpcPoi poi) {

        // Returns the literal text NULL when the POI is absent or fails isBaseInfoValid. It
        // returns an empty string if any JSONObject.put throws, for instance on a non-finite
        // number, so callers get a String in every case.
        JSONObject poiObject = new JSONObject();
        try {
            if (poi == null || !poi.isBaseInfoValid()) {
                return "NULL";
            }
            RpcPoiBaseInfo baseInfo = poi.base_info;
            // Android's JSONObject.put with a null value removes the key, so null base-info fields
            // are left out of the JSON rather than written as null.
            poiObject.put("poi_id", baseInfo.poi_id);
            poiObject.put("displayname", baseInfo.displayname);
            poiObject.put("address", baseInfo.address);
            poiObject.put("addressAll", baseInfo.addressAll);
            poiObject.put("lat", baseInfo.lat);
            poiObject.put("lng", baseInfo.lng);
            poiObject.put("city_id", baseInfo.city_id);
            poiObject.put("city_name", baseInfo.city_name);
            poiObject.put("srctag", baseInfo.srctag);
            poiObject.put("coordinate_type", baseInfo.coordinate_type);
            poiObject.put("req_search_id", baseInfo.searchId);
            //推荐地址自带信息
            poiObject.put("walk_distance", baseInfo.walkDistance);
            poiObject.put("walk_time", baseInfo.walkTime);
            poiObject.put("confirm_pop_reason",baseInfo.confirmPopReason);
            poiObject.put("confirm_pop",baseInfo.confirmPop);
            poiObject.put("text_type", baseInfo.textType);
            poiObject.put("count_down_time", baseInfo.countDownTime);
            // The bubble object is nested only when both extend_info and startBubbleInfo exist.
            // Its top and bottom parts are each added only when non-null, and both use the same
            // three keys.
            if (poi.extend_info != null && poi.extend_info.startBubbleInfo != null) {
                JSONObject bubbleJson = new JSONObject();
                StartBubbleInfo bubbleInfo = poi.extend_info.startBubbleInfo;
                bubbleJson.put("bubble_icon", bubbleInfo.bubbleIcon);

                if (bubbleInfo.bubbleTop != null) {
                    JSONObject bubbleTop = new JSONObject();
                    bubbleTop.put("content", bubbleInfo.bubbleTop.content);
                    bubbleTop.put("content_color", bubbleInfo.bubbleTop.contentColor);
                    bubbleTop.put("background_color", bubbleInfo.bubbleTop.backgroundColor);
                    bubbleJson.put("bubble_top", bubbleTop);
                }
                if (bubbleInfo.bubbleBottom != null) {
                    JSONObject bubbleBottom = new JSONObject();
                    bubbleBottom.put("content", bubbleInfo.bubbleBottom.content);
                    bubbleBottom.put("content_color", bubbleInfo.bubbleBottom.contentColor);
                    bubbleBottom.put("background_color", bubbleInfo.bubbleBottom.backgroundColor);
                    bubbleJson.put("bubble_bottom", bubbleBottom);
                }
                poiObject.put("start_bubble_info", bubbleJson);
            }

            return poiObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }


    @Override
    public String toString() {
        return "PickupAdditionParam{" +
                "userLocLat=" + userLocLat +
                ", userLocLng=" + userLocLng +
                ", locAccuracy=" + locAccuracy +
                ", locProvider='" + locProvider +
                '\'' + ", userLocTimestamp=" + userLocTimestamp +
                ", poiInfo='" + poiInfo +
                '\'' + ", reqType='" + reqType +
                '\'' + '}';
    }
}
