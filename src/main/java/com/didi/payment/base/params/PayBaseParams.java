/*
 * Holds the payment module's shared request params in one volatile map, which is empty until set
 * and replaced whole on each set.
 */
package com.didi.payment.base.params;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付模块的公共参数（uid、city_id 等），由 app 设置
 */
public class PayBaseParams {
    private static volatile Map<String, ?> commonParams = Collections.emptyMap();

    public static Map<String, ?> getCommonParams(Context context) {
        return commonParams;
    }

    public static void setCommonParams(Map<String, ?> params) {
        // Stores a copy, so later edits to the caller's map never reach readers.
        commonParams = new HashMap<>(params);
    }
}
