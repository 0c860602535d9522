/*
 * Supplies a string-to-string parameter map on each getParams call.
 */
package com.kf.universal.base.api.provider;

import java.util.HashMap;

public interface ParamsProvider {
    HashMap<String, String> getParams();
}
