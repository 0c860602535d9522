/*
 * Holds the request fields shared by the POI calls and flattens them into a string-keyed map for
 * the network layer. buildCommonParamMap is the single place that turns these fields into keys.
 * Each subclass build method in this package calls it first and then adds or overwrites keys in
 * the returned map, so a key put later replaces the common one. The app version is cached in a
 * static field shared by every instance in the process.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.language.LocaleManager;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 公共参数 接口通用参数
 */

public class CommonParam implements Serializable {
    public String phoneNum;
    /**
     * 乘客权证信息(登陆token)
     */
    public String token;
    /**
     * 用户标识
     */
    public String userId;
    /**
     * 产品线ID
     */
    public int productid;
    /**
     * 访问令牌
     */
    public String accKey;

    /**
     * Sent as access_key_id only when positive; zero or a negative value leaves the key out of the
     * map.
     */
    public int accessKeyId;

    /**
     * 客户端当前的地图类型
     */
    public String mapType;
    /**
     * 经纬度的类型
     */
    public String coordinateType;
    /**
     * 地址补充参数
     */
    public String extendParam;
    /**
     * 用户当前位置
     */
    public RpcPoiBaseInfo currentAddress;

    /**
     * 用户当前搜索的位置，为空时使用 currentAddress
     */
    public RpcPoiBaseInfo searchTargetAddress;
    public String requesterType;
    public String passengerType;

    /**
     * 请求源，为空时传 map_default
     */
    public String callerId;

    public String lang;
    /**
     * 全球化请求时坐标类型固定传 wgs84，默认 false
     */
    public boolean isGlobalRequest = false;

    /**
     * Builds a new mutable map on each call. acc_key, map_type and requester_type are put even
     * when null, which HashMap allows. token, user_id, passenger_type, lang and both extend keys
     * are left out when null or empty. A null context skips app_id and the version lookup.
     */
    public Map<String, Object> buildCommonParamMap(Context context) {
        Map<String, Object> commonParamMap = new HashMap<>();

        // The version is fetched once per process and then reused. While it is still empty and no
        // context has been given, app_version is sent with that empty or null value.
        if (TextUtils.isEmpty(cachedAppVersion) && context != null) {
            cachedAppVersion = AppInfoCollector.getAppVersion(context.getApplicationContext());
        }
        if (context != null) {
            commonParamMap.put("app_id", AppInfoCollector.getAppId(context.getApplicationContext()));
        }
        if (accessKeyId > 0) {
            commonParamMap.put("access_key_id", accessKeyId);
        }
        commonParamMap.put("api_version", "1.0.1");
        commonParamMap.put("product_id", productid);
        commonParamMap.put("acc_key", accKey);
        commonParamMap.put("app_version", cachedAppVersion);
        commonParamMap.put("platform", "2");
        commonParamMap.put("map_type", mapType);
        commonParamMap.put("coordinate_type", isGlobalRequest ? "wgs84" : coordinateType);
        commonParamMap.put("requester_type", requesterType);
        // The language comes from the shared LocaleManager rather than from the lang field, and
        // the key is omitted when that language is empty.
        String language = LocaleManager.getInstance().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            commonParamMap.put("lang", language);
        }
        if (!TextUtils.isEmpty(callerId)) {
            commonParamMap.put("caller_id", callerId);
        } else {
            commonParamMap.put("caller_id", "map_default");
        }
        if (!TextUtils.isEmpty(passengerType)) {
            commonParamMap.put("passenger_type", passengerType);
        }
        if (!TextUtils.isEmpty(token)) {
            commonParamMap.put("token", token);
        }
        if (!TextUtils.isEmpty(userId)) {
            commonParamMap.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(extendParam)) {//拓展字段
            commonParamMap.put("extend_param", extendParam);
            //同时以 extend_params 字段名传递
            commonParamMap.put("extend_params", extendParam);
        }

        if (currentAddress != null) {
            commonParamMap.put("user_loc_lat", currentAddress.lat);
            commonParamMap.put("user_loc_lng", currentAddress.lng);
        }

        // The select coordinates fall back in order: searchTargetAddress, then currentAddress,
        // then 0.0. For example, with no search target and currentAddress at lat 39.9, both
        // user_loc_lat and select_lat become 39.9. With neither address set, both select keys are
        // 0.0 and the user_loc keys are absent.
        if (searchTargetAddress != null) {
            commonParamMap.put("select_lat", searchTargetAddress.lat);
            commonParamMap.put("select_lng", searchTargetAddress.lng);
        } else if (currentAddress != null) {
            commonParamMap.put("select_lat", currentAddress.lat);
            commonParamMap.put("select_lng", currentAddress.lng);
        } else {
            commonParamMap.put("select_lat", 0d);
            commonParamMap.put("select_lng", 0d);
        }

        if (productid == 666) {
            commonParamMap.put("sub_app_version_60", "v1");
        }
        commonParamMap.put("sub_app_version", "app_version_6_0");
        return commonParamMap;
    }

    private static String cachedAppVersion;


}
