/*
 * A launch speed session for the splash screen, built through a nested Builder that records a name
 * and start and end times. Builder.start computes the duration and stores one session in the
 * shared SessionRegistry under the fixed id "splash".
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.config.PerformanceSwitch;

public class SplashActivitySpeedSession extends LaunchSpeedSession {
    public SplashActivitySpeedSession(String id, String name) {
        super(id, name);
    }

    public static class Builder {
        private String name;
        private long startTime;
        private long endTime;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        // 只登记一次 splash 会话
        void start() {
            // The session is stored only when launch tracking is switched on, and a second start
            // call does not replace the session that is already stored, so the first splash timing
            // wins.
            if (PerformanceSwitch.launchEnabled && !SessionRegistry.sessions.containsKey("splash")) {
                SplashActivitySpeedSession session = new SplashActivitySpeedSession("splash", this.name);
                // Duration is endTime minus startTime: with start 1000 and end 1450 it is 450. If
                // either setter was never called, that time stays 0.
                session.setDuration(endTime - startTime);
                SessionRegistry.sessions.put("splash", session);
            }
        }
    }
}
