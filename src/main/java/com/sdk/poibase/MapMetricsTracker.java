/*
 * Collects first-occurrence timings, coordinates and codes for map startup into one shared map
 * keyed by the string constants below. Each setter writes only if its guard key is still absent,
 * so repeated calls keep the earliest value. setAnnotationUpdate ends the sequence by calling
 * reportEvent. reportEvent pads missing times with -1 and sends a single "map_element_show_time"
 * event through Omega. No further event is sent until reset() clears the map and the sent flag.
 * One lazily created instance is shared, and every instance method locks on it.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapMetricsTracker {
    /**
     * Created on first getInstance and never discarded, so reset() is the only way to start a new
     * measurement.
     */
    private static MapMetricsTracker instance;

    /**
     * These names are both the eventData keys and the attribute names of the sent event, so
     * renaming one changes what is reported.
     */
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapShowTime = "map_show_time";
    public static final String mapCreateTime = "map_create_time";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String appLaunchTime = "app_launch_time";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseTime = "pin_response_time";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String pinResultLng3 = "pin_result_lng3";
    /**
     * launchHot and launchCold are not used inside this class; setLaunchType stores whatever
     * string it receives without checking.
     */
    public static final String appLaunchType = "app_launch_type";
    public static final String launchHot = "hot";
    public static final String launchCold = "cold";
    public static final String productId = "productid";
    public static final String addProductidTime = "add_productid_time";
    public static final String mapVendor = "map_vendor";
    public static final String mapfragmentCreateTime = "mapfragment_create_time";
    public static final String locStartTime = "loc_start_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";
    public static final String mapviewAdjustCount = "mapview_adjust_count";
    public static final String locationPoiRequestTime = "locationpoi_request_time";
    public static final String locationPoiResponseCode = "locationpoi_response_code";
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    public static final String mainactivityCreateTime = "mainactivity_create_time";
    public static final String mainactivityOnstartTime = "mainactivity_onstart_time";
    public static final String splashStartTime = "splash_start_time";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";

    /**
     * Set after the one send and cleared only by reset, so later reportEvent calls still pad the
     * map but send nothing.
     */
    private boolean eventSent = false;
    /**
     * Values are mixed: Long clock times, Double coordinates, and Integer codes and -1
     * placeholders. The launch type is a String.
     */
    private Map<String, Object> eventData;

    private MapMetricsTracker() {
        eventData = new HashMap<>();
    }

    /**
     * The class-level lock makes lazy creation happen once even if the first calls race; instance
     * methods lock on the instance instead.
     */
    public static synchronized MapMetricsTracker getInstance() {
        if (instance == null) {
            instance = new MapMetricsTracker();
        }
        return instance;
    }

    /**
     * Logs every call but keeps only the first time per key. For example, track(bubbleShowTime) at
     * 1000 and again at 1500 leaves 1000.
     */
    public synchronized void track(String key) {
        long curTime = System.currentTimeMillis();
        PoiBaseLogger.log("Track", "%s=%s", key, curTime);
        if (!eventData.containsKey(key)) {
            eventData.put(key, curTime);
        }
    }

    public synchronized void checkInitialized() {
        if (eventData == null) {
            return;
        }
    }

    /**
     * The launch type guards both entries. After a first "cold" call, a later "hot" call changes
     * neither the type nor appLaunchTime until reset.
     */
    public synchronized void setLaunchType(String launchType) {
        if (eventData.get(appLaunchType) == null) {
            eventData.put(appLaunchType, launchType);
            eventData.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapCreateTime() {
        if (eventData.get(mapCreateTime) == null) {
            eventData.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapInitializeTime() {
        if (eventData.get(mapInitializeTime) == null) {
            eventData.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapShowTime() {
        if (eventData.get(mapShowTime) == null) {
            eventData.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapVendor(int vendor) {
        if (eventData.get(mapVendor) == null) {
            eventData.put(mapVendor, vendor);
        }
    }

    /**
     * The lng entry alone guards all three, and they are written together, so lat and time come
     * from the same call as lng.
     */
    public synchronized void setLocFirstShow(double lng, double lat) {
        if (eventData.get(locFirstShowLng) == null) {
            eventData.put(locFirstShowLng, lng);
            eventData.put(locFirstShowLat, lat);
            eventData.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * The time is supplied by the caller rather than read from the clock here.
     */
    public synchronized void setPinRequest(double lng, double lat, long time) {
        if (eventData.get(pinRequestLng) == null) {
            eventData.put(pinRequestLng, lng);
            eventData.put(pinRequestLat, lat);
            eventData.put(pinRequestTime, time);
        }
    }

    public synchronized void setPinResponse(double lng, double lat, int state, long time) {
        if (eventData.get(pinResponseLng) == null) {
            eventData.put(pinResponseLng, lng);
            eventData.put(pinResponseLat, lat);
            eventData.put(pinResponseState, state);
            eventData.put(pinResponseTime, time);
        }
    }

    /**
     * Here the latitude key is the guard. The three result slots are independent, and each is
     * filled once.
     */
    public synchronized void setPinResult1(double lng, double lat) {
        if (eventData.get(pinResultLat1) == null) {
            eventData.put(pinResultLat1, lat);
            eventData.put(pinResultLng1, lng);
        }
    }

    public synchronized void setPinResult2(double lng, double lat) {
        if (eventData.get(pinResultLat2) == null) {
            eventData.put(pinResultLat2, lat);
            eventData.put(pinResultLng2, lng);
        }
    }

    public synchronized void setPinResult3(double lng, double lat) {
        if (eventData.get(pinResultLat3) == null) {
            eventData.put(pinResultLat3, lat);
            eventData.put(pinResultLng3, lng);
        }
    }

    /**
     * The only setter that triggers sending, and it does so on every call. The first call sends
     * the event, and later calls find eventSent set and send nothing.
     */
    public synchronized void setAnnotationUpdate(double lng, double lat, long time) {
        if (eventData.get(annotationUpdateLng) == null) {
            eventData.put(annotationUpdateLng, lng);
            eventData.put(annotationUpdateLat, lat);
            eventData.put(annotationUpdateTime, time);
        }
        reportEvent();
    }

    /**
     * The int parameter shadows the constant, so the key is qualified with the class name.
     * Unqualified, get() would look up the boxed int and always miss.
     */
    public synchronized void setProductId(int productId) {
        if (eventData.get(MapMetricsTracker.productId) == null) {
            eventData.put(MapMetricsTracker.productId, productId);
            eventData.put(addProductidTime, System.currentTimeMillis());
        }
    }


    /**
     * The guard uses the constant locFirstErrCode; the int parameter is locfirstErrCode, differing
     * only in case.
     */
    public synchronized void setLocFirstErrCode(int locfirstErrCode) {
        if (eventData.get(locFirstErrCode) == null) {
            eventData.put(locFirstErrCode, locfirstErrCode);
            eventData.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    /**
     * Qualified for the same reason as in setProductId: the parameter shares the constant's name.
     */
    public synchronized void setLocationPoiResponseCode(int locationPoiResponseCode) {
        if (eventData.get(MapMetricsTracker.locationPoiResponseCode) == null) {
            eventData.put(MapMetricsTracker.locationPoiResponseCode, locationPoiResponseCode);
            eventData.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Empties all recorded values and allows one more send, so the next annotation update reports
     * a fresh set.
     */
    public synchronized void reset() {
        eventData.clear();
        eventSent = false;
    }

    /**
     * Each of ten time keys still missing gets an Integer -1, so the event always carries them;
     * other keys are sent only if they were set. The padding stays in eventData, so a later
     * setMapShowTime, for example, finds -1 and records nothing.
     */
    public synchronized void reportEvent() {
        if (eventData.get(mapCreateTime) == null) {
            eventData.put(mapCreateTime, -1);
        }
        if (eventData.get(mapInitializeTime) == null) {
            eventData.put(mapInitializeTime, -1);
        }
        if (eventData.get(locFirstShowTime) == null) {
            eventData.put(locFirstShowTime, -1);
        }
        if (eventData.get(mapShowTime) == null) {
            eventData.put(mapShowTime, -1);
        }
        if (eventData.get(pinRequestTime) == null) {
            eventData.put(pinRequestTime, -1);
        }
        if (eventData.get(pinResponseTime) == null) {
            eventData.put(pinResponseTime, -1);
        }
        if (eventData.get(annotationUpdateTime) == null) {
            eventData.put(annotationUpdateTime, -1);
        }
        if (eventData.get(addProductidTime) == null) {
            eventData.put(addProductidTime, -1);
        }
        if (eventData.get(locFirstErrTime) == null) {
            eventData.put(locFirstErrTime, -1);
        }
        if (eventData.get(internalMapInitializedTime) == null) {
            eventData.put(internalMapInitializedTime, -1);
        }

        // At most one send per reset. The event receives every map entry plus the network type.
        if (!eventSent) {
            {
                Event event = Omega.newEvent("map_element_show_time");
                event.putAllAttrs(eventData);
                event.putNetType();
                Omega.trackEvent(event);
                eventSent = true;
            }
        }
    }
}
