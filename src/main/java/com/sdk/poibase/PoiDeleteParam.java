/*
 * Adds the fields that identify a saved address to the common parameters and flattens them for a
 * delete request.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam{
    /**
     * 乘客ID
     */
    public String passengerId;

    public String displayName;
    /**
     * poi地址详情
     */
    public String address;
    /**
     * 纬度
     */
    public double lat;
    /**
     * 经度
     */
    public double lng;

    /**
     * 城市id
     */
    public int cityId;

    public int placeType;

    /**
     * 地址来源
     */
    public String srcTag;

    /**
     * poi id
     */
    public String poiId;

    /**
     * Starts from the common map, so these keys replace any common keys with the same name.
     */
    public Map<String, Object> buildDeleteParamMap(Context context){
        Map<String, Object> params = buildCommonParamMap(context);
        params.put("api_version", "1.0.1");
        params.put("passenger_id", passengerId);
        // user_id prefers userId and falls back to passengerId. For example, an empty userId with
        // passengerId p1 sends user_id p1. If both are empty the key stays absent, because the
        // common map also left it out.
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }else if (!TextUtils.isEmpty(passengerId)) {
            params.put("user_id", passengerId);
        }
        params.put("displayname", displayName);
        params.put("address", address);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("poiid", poiId);
        // placeType and the coordinates are primitives, so they are always sent, as 0 when never
        // set.
        params.put("place_type", placeType);
        params.put("srctag", srcTag);
        return  params;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
