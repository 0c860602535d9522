/*
 * Static helpers for the address pages: distance and coordinate-type conversions, screen size and
 * keyboard calls, and conversion of points between the RpcPoi network model and the StoragePoi
 * storage model. toStorageList and toPoiList walk a list and pass each item to toStorageItem or
 * toRpcPoi, dropping null or invalid entries. The only mutable state is lastCallTime, which
 * isOneSecondElapsed reads and overwrites on every call.
 */
package com.sdk.address.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.peltelin.driver.util.SystemServiceUtil;
import com.sdk.address.address.storage.StoragePoi;
import com.sdk.address.fastframe.CollectionUtil;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图相关工具类.
 */

public class MapUtil {

    /**
     * Starts at 0, so the first isOneSecondElapsed call returns true.
     */
    private static long lastCallTime;

    private static final int millisPerSecond = 1000;
    /**
     * 5分钟.
     */
    private static final int fiveMinutesMillis = 5 * 60 * 1000;
    private static final String effectiveTimeKey = "effective_time";
    private static final String effectiveDistanceKey = "effective_distance";
    private static final String defaultLevelKey = "default_level";
    private static final float defaultViewLevel = 17.0f;
    private static final String mapFirstPageViewLevelKey = "android_map_firstpage_viewlevel";
    private static final String startPointDistanceKey = "android_startpoint_effective_distance";
    private static final String startPointTimeLimitKey = "android_startpoint_effective_time_limit";
    private static final int defaultEffectiveLimit = 30;

    /**
     * 计算两点之间的距离.
     *
     * @param latLng1 坐标点1
     * @param latLng2 坐标点2
     * @return 两点间的距离.
     */
    public static double calculateDistance(LatLng latLng1, LatLng latLng2) {
        float[] results = new float[1];
        // distanceBetween writes the distance in meters into results[0], and the float is widened
        // to double. A null argument throws NullPointerException.
        Location.distanceBetween(latLng1.latitude, latLng1.longitude, latLng2.latitude, latLng2.longitude, results);
        return results[0];
    }

    /**
     * 将代表坐标系统的字符串值转化为整数值.
     *
     * @param mapType 坐标类型
     * @return 整数值 1:bd09， 2:gcj02及其他， 3:wgs84
     */
    public static int coordinateTypeCode(String mapType) {
        // Handled before the switch because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(mapType)) {
            return 2;
        }
        int result = 2;
        // Matching is exact and case-sensitive: "bd09" gives 1 and "wgs84" gives 3, while "WGS84"
        // or any unknown name falls to default and gives 2.
        switch (mapType) {
            case "wgs84":
                result = 3;
                break;
            case "bd09":
                result = 1;
                break;
            case "gcj02":
            default:
                //防止出现了新的类型.
                result = 2;
                break;
        }
        return result;
    }

    /**
     * One vendor constant maps to wgs84; every other vendor, including null, gets gcj02.
     */
    public static String vendorCoordinateType(MapVendor mapVendor) {
        if (mapVendor == MapVendor.GOOGLE) {
            return "wgs84";
        } else {
            return "gcj02";
        }
    }

    public static void hideKeyboard(Context context, View inputView) {
        if (context != null && inputView != null) {
            InputMethodManager imm = (InputMethodManager) 
                    SystemServiceUtil.getSystemService(context, Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    /**
     * is new city list page
     */
    public static boolean isNewCityListPage() {
        return com.didichuxing.apollo.sdk.twohundredtwentysixsfsts_2.twohundredtwentysixsfsts("map_new_city_list_page").twohundredtwentysixybxcbeql();
    }

    /**
     * Two non-null cities match by cityId and two nulls match, but a null and a non-null never
     * match.
     */
    public static boolean isSameCity(RpcCity city1, RpcCity city2) {
        if (city1 != null && city2 != null) {
            return city1.cityId == city2.cityId;
        } else {
            return city1 == null && city2 == null;
        }
    }

    /**
     * 判断是否超过1s.
     */
    public static boolean isOneSecondElapsed() {
        // lastCallTime is updated on every call, not only when true is returned, so the gap is
        // measured from the previous call. Calls 600 ms apart give true, false, false and so on.
        long currentCallTime = System.currentTimeMillis();
        boolean isOneSecond = currentCallTime - lastCallTime >= millisPerSecond;
        lastCallTime = currentCallTime;
        return isOneSecond;
    }

    /**
     * get screen height
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = 
                (WindowManager) SystemServiceUtil.getSystemService(context, Context.WINDOW_SERVICE);
        // Reads the default display size in pixels. Unlike isLargeScreen, there is no null check
        // on context here.
        return windowManager.getDefaultDisplay().getHeight();
    }

    /**
     * get screen width
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = 
                (WindowManager) SystemServiceUtil.getSystemService(context, Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getWidth();
    }

    public static boolean isLargeScreen(Context context) {
        if (context == null) {
            return false;
        }
        WindowManager windowManager = 
                (WindowManager) SystemServiceUtil.getSystemService(context, Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Both limits are strict and use the current pixel metrics: 1080x1920 passes, but 720x1280
        // fails because width 720 is not above 750.
        return displayMetrics.heightPixels > 1000 && displayMetrics.widthPixels > 750;
    }

    // 结果为空或第一个点无效时返回true
    public static boolean hasValidRecSug(RpcRecSug recSugResult) {
        return recSugResult == null || CollectionUtil.isEmpty(recSugResult.result) || CollectionUtil.isEmpty(recSugResult.result) || !recSugResult.result.get(0).isBaseInfoValid();
    }

    public static boolean getBooleanFlag(String key, boolean defaultValue) {
        return false;
    }

    /**
     * Returns a new list, never null. Every kept item gets the same timestamp, cityId, regeo and
     * cityname passed in, and items failing isBaseInfoValid are skipped.
     */
    public static List<StoragePoi> toStorageList(
            List<RpcPoi> poiList, long timestamp, String cityId, int regeo, String cityname) {
        List<StoragePoi> result =
                new ArrayList<>();
        if (!CollectionUtil.isEmpty(poiList)) {
            for (RpcPoi poi : poiList) {
                // This repeats the check inside toStorageItem, so the null that method can return
                // never reaches the list.
                if (poi != null && poi.isBaseInfoValid()) {
                    result.add(toStorageItem(poi, timestamp, cityId, regeo, cityname));
                }
            }
        }
        return result;
    }

    /**
     * Returns a new, possibly empty list. Null entries are skipped, so the result can be shorter
     * than the input.
     */
    public static List<RpcPoi> toPoiList(List<StoragePoi> list) {
        List<RpcPoi> result = new ArrayList<>();
        if (!CollectionUtil.isEmpty(list)) {
            for (StoragePoi item : list) {
                if (item != null) {
                    result.add(toRpcPoi(item));
                }
            }
        }
        return result;
    }

    /**
     * Copies back the base fields that toStorageItem writes, plus searchId. The request city,
     * regeo and timestamp stay only in StoragePoi.
     */
    private static RpcPoi toRpcPoi(StoragePoi storagePoi) {
        RpcPoi poi = null;
        if (storagePoi != null) {
            poi = new RpcPoi();
            RpcPoiBaseInfo base_info = new RpcPoiBaseInfo();
            base_info.city_id = storagePoi.getCityId();
            base_info.city_name = storagePoi.getCityName();
            base_info.address = storagePoi.getAddress();
            base_info.addressAll = storagePoi.getAddressAll();
            base_info.displayname = storagePoi.getDisplayName();
            base_info.fullname = storagePoi.getFullName();
            base_info.lat = storagePoi.getLat();
            base_info.lng = storagePoi.getLng();
            // srctag is not stored, so every point rebuilt from storage gets this fixed tag
            // instead of its original one.
            base_info.srctag = "android_recsug_na_cache_default";
            base_info.coordinate_type = storagePoi.getCoordinateType();
            base_info.poi_id = storagePoi.getPoiId();
            poi.searchId = storagePoi.getSearchId();
            poi.base_info = base_info;
        }
        return poi;
    }

    private static StoragePoi toStorageItem(RpcPoi poi, long timestamp,
                                                                                             String cityId, int regeo, String cityname) {
        StoragePoi item = null;
        if (poi != null && poi.isBaseInfoValid()) {
            item = new StoragePoi();
            item.setTimestamp(timestamp);
            item.setCityId(poi.base_info.city_id);
            item.setCityName(poi.base_info.city_name);
            item.setAddress(poi.base_info.address);
            item.setAddressAll(poi.base_info.addressAll);
            item.setDisplayName(poi.base_info.displayname);
            item.setFullName(poi.base_info.fullname);
            item.setLat(poi.base_info.lat);
            item.setLng(poi.base_info.lng);
            item.setCoordinateType(poi.base_info.coordinate_type);
            item.setPoiId(poi.base_info.poi_id);
            item.setRequestCityId(cityId);
            item.setRegeo(regeo);
            item.setRequestCityName(cityname);
        }
        return item;
    }

    //处理底图高清
    public static Bitmap scaleBitmapByDensity(Context context, Bitmap origin) {
        if (context == null) {
            return origin;
        }
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Scales relative to density 3. At density 3.0 the bitmap is returned unchanged, while at
        // 2.0 a 300x150 bitmap is resized to 200x100 with CENTER_CROP.
        final float scale = displayMetrics.density / 3;

        if (Float.compare(scale, 1f) != 0) {
            int width = origin.getWidth();
            int height = origin.getHeight();
            return com.didi.sdk.util.twohundredtwentysixzjfcvhat.twohundredtwentysixsfsts(origin, width * scale, height * scale, ImageView.ScaleType.CENTER_CROP, true);
        }
        return origin;
    }

    /**
     * Reverses coordinateTypeCode for 1 to 3. Any other code, e.g. 0, gives "gcj02", so a round
     * trip keeps the three known names and turns any other name into gcj02.
     */
    public static String coordinateTypeName(int code) {
        switch (code) {
            case 1:
                return "bd09";
            case 2:
                return "gcj02";
            case 3:
                return "wgs84";
            default:
                return "gcj02";
        }
    }
}
