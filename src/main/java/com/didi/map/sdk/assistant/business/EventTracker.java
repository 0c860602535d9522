/*
 * Builds and sends one analytics event with a private constructor and a fluent builder. newEvent
 * starts a Builder for an event name, put adds parameters, and track passes the name and the
 * collected map to OmegaSDK.trackEvent.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    private EventTracker() {
    }

    public static Builder newEvent(String eventName) {
        return new Builder(eventName);
    }

    public static class Builder {
        private final String eventName;
        private final Map<String, Object> params = new HashMap<>();

        private Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder put(String key, Object val) {
            // A repeated key replaces the earlier value, because params is a HashMap.
            params.put(key, val);
            return this;
        }

        public void track() {
            OmegaSDK.trackEvent(eventName, params);
        }
    }
}
