/*
 * Keeps one process-wide JSON array of location sessions. Both methods lock the same class, so an
 * add and a read never interleave.
 */
package com.sdk.poibase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 定位会话记录
 */
public class SessionTracker {

    public static class LocationSessions {
        private static final JSONArray sessions = new JSONArray();

        public static synchronized void add(JSONObject session) {
            sessions.put(session);
        }

        /**
         * The sessions as a JSON array, "" while there are none.
         */
        public static synchronized String getSessionList() {
            // For example, after one add of {"a":1} this returns [{"a":1}].
            return sessions.length() == 0 ? "" : sessions.toString();
        }
    }
}
