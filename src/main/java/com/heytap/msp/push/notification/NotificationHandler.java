package com.heytap.msp.push.notification;

import android.app.Notification;

import java.util.List;

/**
 * @Description 落地方式消息通知处理<br>
 */
public interface NotificationHandler {

    /**
     * 通知处理
     * @param granted
     * @param builder   通知栏消息builder
     * @param tags
     */
    void handle(boolean granted, Notification.Builder builder, List<String> tags);
}
