/*
 * Reports permission results as tracked events. The two public methods differ only in event name,
 * and both go through track, which sends the type and the permission's scene to TrackService.
 */
package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks each permission outcome: its type and scene.
 */
public class PermissionTracker {
    private static final PermissionTracker INSTANCE = new PermissionTracker();

    public static PermissionTracker getInstance() {
        return INSTANCE;
    }

    public void trackGranted(int type, PermissionServiceProvider.Permission permission) {
        track("tech_permission_granted", type, permission);
    }

    public void trackDenied(int type, PermissionServiceProvider.Permission permission) {
        track("tech_permission_denied", type, permission);
    }

    private void track(String name, int type, PermissionServiceProvider.Permission permission) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The scene is the only value read from the permission, so a null permission throws here.
        params.put("scene", permission.getScene());
        TrackService.getInstance().trackEvent(name, params);
    }
}
