/*
 * Collects string constants for an operation key and its possible values, two language tags, and a
 * mutable timeout in milliseconds by name. OperationKeyDef is a member-less marker annotation kept
 * only in source.
 */
package com.didi.sdk.map.common.base.mapconfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OperationKeys {
    public static final String OPERATION_KEY = "operation_key";
    public static final String DEFAULT_VALUE = "default";
    public static final String LOC_POI_INVALID = "loc_poi_invalid";
    public static final String UNKNOWN_VALUE = "unknown";
    public static final String SEARCH_POI = "search_poi";
    public static final String REC_TAB_HEAD = "rec_tab_head";
    public static final String REC_POI = "rec_poi";
    public static final String SUG_POI = "sug_poi";
    public static final String CLICK_CARD_LIST_POI = "click_card_list_poi";
    public static final String CLICK_POI = "click_poi";
    public static final String SUG_LIST_TAIL = "sug_list_tail";
    public static final String DRAG_MAP = "drag_map";
    public static final String BACK_TO_LOC = "back_to_loc";
    public static final String FOLLOW_LOCATION = "follow_location";
    public static final String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";
    public static final String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    public static final String SELECT_FUNCTION = "select_function";
    public static final String CHANGE_PRODUCT = "change_product";
    public static final String CHANGE_SUB_PRODUCT = "change_sub_product";
    public static final String CHANGE_CITY = "change_city";
    public static final String CHANGE_LANG = "change_lang";
    /**
     * Both tags use the language-region form of BCP 47, such as zh-CN.
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";
    /**
     * This field is not final, so any code can change the shared 480 value at runtime, and every
     * later reader sees the change.
     */
    public static long TIMEOUT_MS = 480;

    /**
     * With SOURCE retention the compiler discards this annotation, so it cannot be seen through
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationKeyDef {
    }
}
