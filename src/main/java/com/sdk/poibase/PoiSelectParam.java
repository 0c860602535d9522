/*
 * Carries the configuration of the address selection page on top of the common parameters: display
 * switches, the start, end and waypoint pairs, city data, callbacks and request fields.
 * buildSelectParamMap starts from the common map and lets the user-info callback override token
 * and user_id. Copies made through clone or copyParam are shallow, so lists, point pairs,
 * callbacks and the extra-params map stay shared with the original.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选址页参数
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    /**
     * Initial value of placeType.
     */
    public static final int DEFAULT_PLACE_TYPE = 8;

    /**
     * Fixes the serialization version identifier, so recompiling the class keeps earlier
     * serialized instances readable; changing the value makes them unreadable.
     */
    private static final long serialVersionUID = 1743290509223551494L;

    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";
    public static final String BABY_CAR = "baby_car";
    public static final String ADDRESS = "address";
    public static final String DISABLE_CAR = "disable_car";
    public static final int ENTRANCE_CONFIRM_PAGE_TYPE_STATION = 3;
    public static final String INDV_DESTINATION = "indvdestination";
    public static final String DROPOFF_CONFIRM = "dropoff_confirm";
    public static final int DESTINATION_CROSS_SERVICE_TYPE = 2;
    public static final String HOME = "home";
    public static final String PICKUP_CONFIRM_LIST = "pickupconfirm_list";
    public static final String AIRPORT_DESTINATION = "airport_destination";
    public static final String HOMEPAGE_NOMAP = "homepage_nomap";
    public static final int ENTRANCE_CONFIRM_PAGE_TYPE_CARPOOL = 4;
    public static final String DROP_AIRPORT = "drop_ariport";
    public static final String PICKUP_CONFIRM = "pickupconfirm";
    public static final String CHANGE = "change";
    public static final int HEADER_SHOW_TYPE_FULL = 4;
    public static final String COMPANY = "company";
    public static final String TRIP_ASSISTANT = "trip_assistant";
    public static final String BUSINESS_CAR = "business_car";
    public static final int DEPARTURE_CROSS_SERVICE_TYPE = 1;
    public static final int AIRPORT_DROP_VISIBLE_TYPE = 2;
    public static final int ADDRESS_TYPE_WAYPOINT = 3;
    public static final String WAYPOINT = "waypoint";
    public static final int AIRPORT_DROP_INVISIBLE_TYPE = 1;
    public static final int ENTRANCE_CONFIRM_PAGE_TYPE_NORMAL = 1;
    public static final int ENTRANCE_CONFIRM_PAGE_TYPE_CROSS_CITY = 5;
    public static final int ADDRESS_TYPE_START = 1;
    public static final String YUEGANG = "yuegang";
    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";
    public static final int HEADER_SHOW_TYPE_TAB = 3;
    public static final int ENTRANCE_CONFIRM_PAGE_TYPE_AIRPORT = 2;
    public static final int ADDRESS_TYPE_END = 2;
    public static final String CALL_CAR = "call_car";
    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String BOOK = "book";
    public static final int SEARCH_FLAG = 1;
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";
    public static final String SMALL_MAP_HOMEPAGE = "smallmaphomepage";
    public static final String INTERCITY_CARPOOL = "intercity_carpool";
    public static final int HEADER_SHOW_TYPE_CITY = 2;
    public static final int HEADER_SHOW_TYPE_NONE = 0;
    public static final String SFC_HOMEPAGE = "sfchomepage";
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";
    public static final String PINCHECHE = "pincheche";
    public static final String PICK_AIRPORT = "pick_airport";
    public static final String INDV_PICKUP = "indvpickup";
    public static final int HEADER_SHOW_TYPE_SEARCH = 1;
    public static final String HOMEPAGE = "homepage";
    public static final int ADDRESS_TYPE_COMMON = 4;

    /**
     * 地址类型，默认传 1
     */
    public int addressType = 1;
    /**
     * 订单类型
     */
    public String order_type = "0";
    /**
     * 业务类型
     */
    public String businessType = "";
    /**
     * 是否已设置家和公司
     */
    public int isHomeAndCompanySet = 0;
    public String currentTraceId = "";
    /**
     * 文本搜索的会话ID
     */
    public String textSearchSessionID = "";

    /**
     * 是否展示城市选择
     */
    public boolean showSelectCity = true;
    /**
     * 是否可以切换城市
     */
    public boolean canSelectCity = true;
    /**
     * 是否是城市搜索模式
     */
    public boolean isSearchCityMode = false;
    /**
     * 是否展示常用地址
     */
    public boolean showCommonAddress = true;

    public float fontScale = 0.0f;

    /**
     * 是否跨城
     */
    public boolean isCrossCity = false;
    /**
     * 是否展示所有城市
     */
    public boolean showAllCity = false;

    /**
     * 是否隐藏家和公司
     */
    public boolean hideHomeCompany = false;
    /**
     * 是否显示常用地址
     */
    public boolean isShowCommonAddress = false;
    /**
     * 是否显示定位
     */
    public boolean isShowLocation = false;
    /**
     * 默认是8
     */
    public int placeType = DEFAULT_PLACE_TYPE;
    /**
     * 是否需要常用地址
     */
    public int isNeedCommon = 0;

    public boolean isDisplayTrafficReport = true;

    public boolean isShowCityIndexControlView = true;

    /**
     * 推荐 POI 列表
     */
    public ArrayList<RpcPoi> recommends;
    /**
     * 城市列表
     */
    private ArrayList<C> cities;

    /**
     * 出发地址
     */
    public PoiSelectPointPair startPoiAddressPair;

    /**
     * 终点地址
     */
    public PoiSelectPointPair endPoiAddressPair;

    public String is_no_cache;

    public String is_test;

    /**
     * 城市id
     */
    public int city_id;

    /**
     * 城市名称
     */
    public String city_name;

    /**
     * 是否显示地图入口
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;
    /**
     * 是否显示地图入口 V6
     */
    public boolean isDispalyDestinationMapEntranceV6 = false;

    public int headerShowType;

    public String confirmEntrancePage;

    /**
     * 场景码
     */
    public String requestScene;

    /**
     * 航班号
     */
    public String flightNo;

    /**
     * 航班起飞时间
     */
    public String departure_time;
    /**
     * 是否显示站点card
     */
    public boolean isUseStationCardInConfirmPage = true;

    /**
     * 站点信息
     */
    public StationInfo stationInfo;

    /**
     * 确认页是否使用5.0的样式
     */
    public boolean isUseStyleWithV5ForConfirmPage = false;

    public String wifiInfor;

    public FenceInfo recFenceInfo;

    public int entranceDepartureConfirmPageType;

    public int selectTime;

    public String query;

    public String assist;

    public String mansearch;

    public boolean isShowStationInfo;

    public String entrancePageId;

    public int requestPageNum;

    /**
     * 独立选址相关回调
     */
    public UserInfoCallback getUserInfoCallback;
    /**
     * These callbacks are held as plain references that a shallow copy shares; buildSelectParamMap
     * and getCallbackUserId read only getUserInfoCallback.
     */
    public SearchTextCallback searchTextCallback;
    public ManagerCallback managerCallback;
    public CommonAddressCallback commonAddressCallback;

    public CommonAddressControlType commonAddressControlType;

    /**
     * 大于 0 时上送 is_search
     */
    public int isSearch = 0;

    public String primaryId;

    public int toastTextRes = 0;

    public boolean isConfirmed = false;

    /**
     * Initialized to an empty list, so unlike recommends it is not null unless reassigned. A copy
     * from copyParam shares this same list.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();
    /**
     * 是否显示引导气泡
     */
    public boolean isShowWayPointNewGuidebubble = false;
    /**
     * 是否显示完成 按钮
     */
    public boolean isShowWayPointCompleteButton = false;

    public boolean isNeedEnableClickCityTopTab = false;

    public boolean isShowTipsInDepartureConfirmPage = false;

    /**
     * 是否显示地址切换
     */
    public boolean showAddressSwitch = true;

    /**
     * 是否支持恢复老版
     */
    public boolean isSupportRespectOldMode = false;

    /**
     * 底部地址输入栏展示文案
     */
    public String searchHint;

    /**
     * Stores the caller's map reference; the setter does not copy it and the getter returns it as
     * is, so a change made through either side is seen by both.
     */
    private Map<String, Object> extraParams;

    /**
     * Delegates to copyParam, which catches CloneNotSupportedException. When cloning fails, this
     * returns null rather than throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyParam();
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    /**
     * True only when the pair exists and its POI passes hasValidPoi. A pair holding a null rpcPoi
     * counts as having no start.
     */
    public boolean hasValidStartPoi() {
        return startPoiAddressPair != null && startPoiAddressPair.hasValidPoi();
    }

    /**
     * Same check applied to the end pair.
     */
    public boolean hasValidEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValidPoi();
    }

    /**
     * 浅拷贝，失败时返回 null
     */
    public PoiSelectParam copyParam() {
        PoiSelectParam param;
        try {
            // Object.clone works here because this class implements Cloneable. It copies each
            // field value as is, so references such as recommends, the point pairs,
            // wayPointDataPairList and the callbacks point to the same objects in both instances.
            param = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            param = null;
        }
        return param;
    }

    /**
     * Callback values win over the token and userId fields. The common map puts the fields first,
     * and a non-empty callback value then replaces them; an empty callback value leaves the field
     * value in place. For example, token field t1 with callback token t2 sends t2, while a
     * callback returning empty keeps t1.
     */
    public Map<String, Object> buildSelectParamMap(Context context) {
        Map<String, Object> params = buildCommonParamMap(context);
        if (getUserInfoCallback != null) {
            // getToken and getUserId are each called twice: once for the emptiness check and once
            // for the value put in the map.
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }
        return params;
    }

    /**
     * Returns an empty string only when no callback is set. Otherwise it returns the callback's
     * value unchecked.
     */
    public String getCallbackUserId() {
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        }
        return "";
    }

    /**
     * Returns a new mutable map on each call, so callers can fill it without affecting one
     * another.
     */
    public HashMap<String, Object> createEmptyMap() {
        return new HashMap<String, Object>();
    }

    /**
     * SOURCE retention means the compiler discards this marker, so it cannot be read through
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceScope {
    }

    /**
     * Same source-only retention as SourceScope.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DropScope {
    }

    /**
     * Without a Retention annotation this marker defaults to CLASS retention. It is kept in class
     * files but is not visible through reflection at runtime.
     */
    public @interface ManagerScope {
    }
}
