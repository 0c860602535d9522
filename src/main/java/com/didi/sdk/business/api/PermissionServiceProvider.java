/*
 * Defines the contracts for permission requests. Each Permission describes one request and its
 * checking options, and the camera and storage interfaces hand out a ready Permission per scene.
 * RequestCallback receives that same Permission back when it is granted or denied.
 */
package com.didi.sdk.business.api;

/**
 * The permissions that business code asks for, one per scene, and the callback that hears the
 * outcome.
 */
public interface PermissionServiceProvider {

    interface Permission {
        int getScene();

        String getDesc();

        int getRequestCode();

        String[] getString();

        boolean isCompulsive();

        Class<?> getCheckerClz();

        boolean checkOnPageStarted();
    }

    interface RequestCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }

    interface CameraPermission {
        Permission getOnFaceVerify();

        Permission getOnScanCode();

        Permission getOnH5TakePic();
    }

    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
