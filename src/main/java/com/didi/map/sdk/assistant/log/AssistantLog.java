/*
 * Sends assistant log lines through one shared instance to the app log service at info level,
 * keeping the caller's tag.
 */
package com.didi.map.sdk.assistant.log;

import com.didi.sdk.business.api.LogServiceProvider;

public class AssistantLog {
    private static final AssistantLog INSTANCE = new AssistantLog();

    public static AssistantLog getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        LogServiceProvider.getLogService().info(tag, msg);
    }
}
