// Stand-in for the analytics SDK's static entry: each call records one event through Omega.
package com.didichuxing.omega.sdk.init;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public class OmegaSDK {

    public static void trackEvent(String name) {
        Omega.trackEvent(name, null);
    }

    public static void trackEvent(String name, Map<String, Object> attrs) {
        Omega.trackEvent(name, attrs);
    }

    /**
     * A non-empty label is kept as the "label" attribute.
     */
    public static void trackEvent(String name, String label, Map<String, Object> attrs) {
        Event event = Omega.newEvent(name);
        if (label != null && !label.isEmpty()) {
            event.attrs.put("label", label);
        }
        event.putAllAttrs(attrs);
        Omega.trackEvent(event);
    }
}
