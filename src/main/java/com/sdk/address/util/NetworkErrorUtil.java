/*
 * Classifies a failure as network-related by inspecting only its direct cause.
 */
package com.sdk.address.util;

import android.text.TextUtils;

/**
 * 网络请求 - cause 判断 工具类
 */

public class NetworkErrorUtil {

    /**
     * 判断异常是否是网络相关的(网络请求)
     * @param throwable throwable
     * @return boolean true : 网络相关异常
     */
    public static boolean isNetworkError(Throwable throwable) {
        if (throwable != null) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                // Matches substrings of the cause's toString, which includes its class name and
                // message, so a class whose name ends in ConnectException also matches. A bare
                // SocketTimeoutException with no cause returns false, because the throwable itself
                // is not tested.
                String causeStr = cause.toString();
                if (!TextUtils.isEmpty(causeStr)) {
                    if(causeStr.contains("ConnectException")){
                        return true;
                    }
                    if(causeStr.contains("SocketTimeoutException")){
                        return true;
                    }
                    if(causeStr.contains("UnknownHostException")){
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
