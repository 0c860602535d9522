/*
 * Parses JSON text into an instance of the given class, using a new Gson on each call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> tClass) {
        return new Gson().fromJson(json, tClass);
    }
}
