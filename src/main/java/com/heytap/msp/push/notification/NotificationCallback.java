package com.heytap.msp.push.notification;

import android.app.Notification;

/**
 * @Description 落地方式消息通知回调<br>
 */
public interface NotificationCallback {

    interface Listener {
        /**
         * 通知处理完成
         * @param notification 处理者填充后的通知
         */
        void onHandled(Notification notification);
    }
}
