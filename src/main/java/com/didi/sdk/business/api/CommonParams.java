/*
 * Supplies the server base URL and the common request params. setHost can replace the host at any
 * time, and getHost and getApiHost both return the same current value. getParams fills its map
 * from two values read from twohundredtwentysixxbnwbqekk.
 */
package com.didi.sdk.business.api;

import com.didichuxing.security.safecollector.twohundredtwentysixxbnwbqekk;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the app's server is, and the params that every call to it carries.
 */
public class CommonParams {
    private static final CommonParams INSTANCE = new CommonParams();
    /**
     * Base URL of the app's server, ending in "/"; the system property driver.host sets it.
     */
    private volatile String host = System.getProperty("driver.host", "http://localhost:8090/");

    public static CommonParams getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getApiHost() {
        return host;
    }

    /**
     * Built on each call.
     */
    public Map<String, Object> getParams() {
        // Each caller gets its own HashMap, so keys one caller adds never appear in what the next
        // caller receives.
        Map<String, Object> params = new HashMap<>();
        params.put("appversion", twohundredtwentysixxbnwbqekk.twohundredtwentysixvlvjf());
        params.put("model", twohundredtwentysixxbnwbqekk.twohundredtwentysixayiytget());
        return params;
    }
}
