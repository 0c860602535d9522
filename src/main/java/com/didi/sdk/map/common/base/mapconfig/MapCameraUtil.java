/*
 * Moves or animates a map camera to a point, with some choice of zoom, and after a delayed marker
 * animation checks whether the camera still rests on the selected POI. Each moveCamera overload
 * ignores a null map or point and calls stopAnimation first. It then either jumps, or animates
 * with a duration argument of 100 and no callback. The overloads differ in how zoom is chosen and
 * in what they log. bindMarkerSelect posts its work through UiThreadHandler and reads the
 * callback's POI and the camera target only once the marker animation ends.
 */
package com.didi.sdk.map.common.base.mapconfig;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LoggerFactory;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.poi.select.PoiSelectCallback;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.tools.utils.UiThreadHandler;
import com.sdk.poibase.PoiBaseLogger;

public class MapCameraUtil {

    private static final String TAG = "twohundredtwentysixaelxs";

    public static void moveCamera(Map map, LatLng latLng) {
        // Defaults to an animated pan that keeps the current zoom.
        moveCamera(map, latLng, true, false);
    }

    public static void moveCamera(Map map, LatLng latLng, boolean animate, boolean isZoomStreet) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animate) {
            // Street zoom jumps to zoom level 18. Otherwise the point is centred at the current
            // zoom.
            if (isZoomStreet) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } else {
            LoggerFactory.getLogger(TAG).info("animateCamera " + latLng, new Object[0]);
            // The camera target is read before and after the animate call only so both centres can
            // be logged.
            LatLng center = map.getCameraPosition().target;
            LoggerFactory.getLogger(TAG).info("map center before moveCamera:" + center, new Object[0]);
            if (isZoomStreet) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng),
                        100, null);
            }
            LatLng center2 = map.getCameraPosition().target;
            LoggerFactory.getLogger(TAG).info("map center after moveCamera:" + center2, new Object[0]);
        }
    }

    // After the delay, waits for the marker animation and notifies the callback if the map is centred on its poi.
    public static void bindMarkerSelect(final Map map, final HpCommonPoiMarker poiMarker, final PoiSelectCallback callback, long delay) {
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a null marker nothing runs, so the callback is never notified.
                if (poiMarker != null) {
                    poiMarker.startAnimation(new CommonPoiSelectMarkerView.OnAnimationEndListener() {
                        @Override
                        public void onAnimationEnd() {
                            // The selected POI is read when the animation ends, not when the task
                            // was posted, so a POI chosen during the delay is the one compared.
                            LatLng markerLatLng = new LatLng(callback.getSelectedPoi().base_info.lat, callback.getSelectedPoi().base_info.lng);
                            LatLng center = map.getCameraPosition().target;
                            // Notifies only if the centre is within the per-axis tolerance of
                            // GeoUtils.isNearSame and the callback still reports active. For
                            // example, a centre 0.00002 degrees off in latitude is rejected.
                            if (center != null && GeoUtils.isNearSame(markerLatLng, center) && callback.isActive()) {
                                callback.onPoiSelected();
                            }
                        }
                    });
                }
            }
        }, delay);
    }

    public static void moveCamera(Map map, LatLng latLng, boolean animate, float newLevel) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animate) {
            if (newLevel > 0.0f) {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
            }
        } else {
            LatLng center = map.getCameraPosition().target;
            // When animating, a positive level is used as the zoom. Zero or a negative level falls
            // back to zoom 15.
            if (newLevel > 0.0f) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, newLevel), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f), 100, null);
            }
            PoiBaseLogger.info(TAG, "map center before moveCamera--target：" + center + "--- latLng：" + latLng);
        }
    }

    /**
     * Pans to the point at the current zoom. Only the animated path logs, and it logs the centre
     * read before the call together with the target.
     */
    public static void moveCamera(Map map, LatLng latLng, boolean animate) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animate) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            LatLng center = map.getCameraPosition().target;
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            PoiBaseLogger.info(TAG, "map center before moveCamera--target：" + center + "--- latLng：" + latLng);
        }
    }
}
