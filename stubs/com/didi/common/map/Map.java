// Stand-in for the map SDK's map: keeps its camera; an animated move lands when its duration has passed.
package com.didi.common.map;

import android.os.Handler;
import android.os.Looper;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

public class Map {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(null, 0f);
    private Runnable animation;
    private CancelableCallback animationCallback;

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public void animateCamera(final CameraUpdate update, int durationMs, final CancelableCallback callback) {
        stopAnimation();
        animationCallback = callback;
        animation = () -> {
            animation = null;
            animationCallback = null;
            moveCamera(update);
            if (callback != null) {
                callback.onFinish();
            }
        };
        handler.postDelayed(animation, durationMs);
    }

    /**
     * Cancels a running animation; the camera stays where it is.
     */
    public void stopAnimation() {
        if (animation == null) {
            return;
        }
        handler.removeCallbacks(animation);
        animation = null;
        if (animationCallback != null) {
            animationCallback.onCancel();
            animationCallback = null;
        }
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
