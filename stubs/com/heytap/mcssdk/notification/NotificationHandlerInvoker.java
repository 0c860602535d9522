// Stand-in for the push SDK's notification handler invoker: lets the handler fill a notification for the running app, then tells the listener.
package com.heytap.mcssdk.notification;

import android.app.ActivityThread;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.heytap.msp.push.notification.NotificationCallback;
import com.heytap.msp.push.notification.NotificationHandler;

import java.util.ArrayList;

public class NotificationHandlerInvoker {
    private static final NotificationHandlerInvoker INSTANCE = new NotificationHandlerInvoker();

    public static NotificationHandlerInvoker getInstance() {
        return INSTANCE;
    }

    public void invoke(NotificationCallback.Listener listener, NotificationHandler handler) {
        Application app = ActivityThread.currentApplication();
        boolean granted = app.getSystemService(NotificationManager.class).areNotificationsEnabled();
        Notification.Builder builder = new Notification.Builder(app);
        handler.handle(granted, builder, new ArrayList<String>());
        if (listener != null) {
            listener.onHandled(builder.build());
        }
    }
}
