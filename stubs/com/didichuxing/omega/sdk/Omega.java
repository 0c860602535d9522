// Stand-in for the analytics SDK: keeps every tracked event in memory and logs it.
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Omega {
    private static final String TAG = "Omega";

    /**
     * Every tracked event, oldest first. Tests read and clear it.
     */
    public static final List<Event> TRACKED = new CopyOnWriteArrayList<>();

    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static void trackEvent(String name, Map<String, Object> attrs) {
        Event event = newEvent(name);
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    public static void trackEvent(Event event) {
        TRACKED.add(event);
        Log.i(TAG, event.name + " " + event.attrs);
    }
}
