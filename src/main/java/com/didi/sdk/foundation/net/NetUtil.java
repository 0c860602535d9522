/*
 * Turns request params into form fields for NetClient, keeping the input order; String.valueOf
 * makes 3 into "3" and true into "true".
 */
package com.didi.sdk.foundation.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class NetUtil {

    /**
     * Request params as text; null values are left out.
     */
    public static Map<String, String> toParams(Map<String, ?> params) {
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }
}
