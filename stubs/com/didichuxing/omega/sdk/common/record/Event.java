// Stand-in for the analytics SDK's event record: a name and its attributes.
package com.didichuxing.omega.sdk.common.record;

import android.app.ActivityThread;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    public final String name;
    public final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String name) {
        this.name = name;
    }

    public void putAllAttrs(Map<String, ?> map) {
        if (map != null) {
            attrs.putAll(map);
        }
    }

    /**
     * Adds the running app's active network type ("WIFI", "MOBILE", ...), or "none".
     */
    public void putNetType() {
        Application app = ActivityThread.currentApplication();
        ConnectivityManager cm = app == null ? null : app.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        attrs.put("net_type", info == null ? "none" : info.getTypeName());
    }
}
