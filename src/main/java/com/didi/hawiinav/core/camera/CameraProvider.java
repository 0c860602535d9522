/*
 * Supplies camera state: whether the camera is active or following, plus a main and an alternate
 * auto-camera descriptor.
 */
package com.didi.hawiinav.core.camera;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

public interface CameraProvider {

    boolean isCameraActive();
    MapAutoCameraDescriptor getCameraDescriptor();
    MapAutoCameraDescriptor getAltCameraDescriptor();
    public boolean isCameraFollowing();
}
