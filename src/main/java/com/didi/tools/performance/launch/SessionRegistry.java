/*
 * Keeps a package-wide HashMap of launch sessions keyed by their id.
 */
package com.didi.tools.performance.launch;

import java.util.HashMap;
import java.util.Map;

/**
 * 已登记的启动会话，按 id
 */
class SessionRegistry {

    static final Map<String, LaunchSpeedSession> sessions = new HashMap<>();
}
