/*
 * Shows short toasts only in debuggable builds. init reads the FLAG_DEBUGGABLE bit once from the
 * application info. showToast checks that flag, its own argument and the tracker's context before
 * displaying anything, so calls made before init show nothing.
 */
package com.didichuxing.tracklib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.didichuxing.tracklib.SecurityTracker;

/**
 * @Description Toast弹窗包装器类
 */
public class DebugToast {
    private static boolean isDebuggable;

    /**
     * 初始化调试模式（判断是否为可调试应用）
     * @param context 上下文
     */
    public static void init(Context context) {
        // If reading the application info throws, the assignment is skipped and the flag keeps its
        // value, false by default.
        try {
            isDebuggable = context.getApplicationInfo() != null
                    && (context.getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable ignored) {
        }
    }

    /**
     * 可调试应用中展示Toast
     * @param showToast 为true时不展示
     * @param msg Toast消息
     */
    public static void showToast(boolean showToast, String msg) {
        // The argument works in reverse, so a toast appears only when it is false. The instanceof
        // check also rules out a null tracker instance.
        if (isDebuggable && !showToast
                && SecurityTracker.getInstance() instanceof SecurityTracker
                && SecurityTracker.getInstance().getContext() != null
        ) {
            Toast.makeText(SecurityTracker.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 空实现
     */
    public static void dismissToast(boolean dismissToast, String msg) {
    }

}
