/*
 * Holds gateway settings in static fields that two init overloads fill. The tracker-context one
 * sets the app key and secret, and the environment-context one sets the URL and headers. Getters
 * read this shared state directly. Before init, the key and secret are empty strings, the URL is
 * DEFAULT_SAFETY_URL and the headers are null.
 */
package com.didichuxing.tracklib.twohundredtwentysixsfsts;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 网关配置类，用于管理kop请求地址、请求头及appkey、appsecret
 */
public class GatewayConfig {

    public static final String DEFAULT_SAFETY_URL = "https://gateway-one.example:443/gateway?";
    public static final String DEFAULT_PINZHI_URL = "https://gateway-two.example:443/kop_osim/gateway?";

    private static String appKey = "";
    private static String appSecret = "";
    private static String kopUrl = DEFAULT_SAFETY_URL;
    private static Map<String, String> kopHeaders;

    /**
     * 获取kop请求跳转地址
     */
    public static String getKopUrl() {
        return kopUrl;
    }

    /**
     * 获取appkey
     */
    public static String getAppKey() {
        return appKey;
    }

    /**
     * 设置appkey
     */
    private static void setAppKey(String appKey) {
        // A null value is ignored, so the previous key stays in place.
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    /**
     * 获取appsecret
     */
    public static String getAppSecret() {
        return appSecret;
    }

    /**
     * 设置appsecret
     */
    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    /**
     * 设置kop请求跳转地址
     * @param kopUrl kop请求地址
     */
    private static void setKopUrl(String kopUrl) {
        // TextUtils.isEmpty treats null and "" alike, so both keep the current URL.
        if (!TextUtils.isEmpty(kopUrl)) {
            GatewayConfig.kopUrl = kopUrl;
        }
    }

    /**
     * 获取kopHeaders
     */
    public static Map<String, String> getKopHeaders() {
        // Returns the stored map itself, so a caller that changes it changes the shared
        // configuration.
        return kopHeaders;
    }

    /**
     * 设置kopHeaders
     * @param kopHeaders kop请求头
     */
    private static void setKopHeaders(Map<String, String> kopHeaders) {
        // The map is copied. A null argument makes the HashMap copy constructor throw
        // NullPointerException, so the environment context must supply non-null headers.
        GatewayConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    /**
     * 初始化
     */
    public static void init(ITrackerContext trackerContext) {
        if (trackerContext != null) {
            setAppKey(trackerContext.getAppKey());
            setAppSecret(trackerContext.getAppSecret());
        }
    }

    /**
     * 初始化
     */
    public static void init(IEnvContext envContext) {
        if (envContext != null) {
            setKopUrl(envContext.getUrlKop());
            setKopHeaders(envContext.getKopHeaders());
        }
    }
}
