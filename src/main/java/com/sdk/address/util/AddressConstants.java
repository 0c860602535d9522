/*
 * Holds the shared string and int constants of the address module: action names, map keys, switch
 * names, choose-type tags and small numeric codes. Nothing here runs. Every class that reads a
 * value sees any change to it, and strings already stored or sent elsewhere will then no longer
 * match.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    /**
     * All eight action values start with sdk_address_. Keep each one distinct, since code
     * comparing two equal values could not tell them apart.
     */
    public static final String addressSelectedAction = "sdk_address_address_selected_action";
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";
    public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";
    public static final String citySelectedAction = "sdk_address_city_selected_action";
    public static final String citySelectedActionForInner = "sdk_address_city_selected_action_for_inner";
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";
    public static final String finishSugActivity = "sdk_address_finish_sug_activity";

    public static final String codeKey = "code";
    public static final String addrKey = "addr";
    public static final String recKey = "rec";
    public static final String mapAddress = "map-address";

    //addressType定义
    public static final String addressTypeKey = "addressType";

    /**
     * Both flags are final and false, so any if on them is constant and its true branch never
     * runs. Changing one means rebuilding every class that reads it, because the constant value is
     * copied into them.
     */
    public static final boolean featureFlagA = false;
    public static final boolean featureFlagB = false;

    /**
     * localeZhCn has the same text as the literal that TrafficReportUtil compares the language
     * lookup against.
     */
    public static final String localeZhCn = "zh-CN";  //中文简体
    public static final String localeEnUs = "en-US";  //英文


    /**
     * With SOURCE retention and no members, this annotation is kept only in source and cannot be
     * seen by reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapChooseTypeDef {

    }

    public static final String sugMapChooseType = "sug_map_choose_t";
    public static final String noSugMapChooseType = "no_sug_map_choose_t";  //无sug
    public static final String topTabMapChooseType = "top_tab_map_choose_t";  //搜索二页tab
    public static final String recMapChooseType = "rec_map_choose_t";  //推荐点
    public static final String sugBottomMapChooseType = "sug_bottom_map_choose_t";  //用户sug底tab

    public static final String mapChooseTypeParam = "map_choose_type_param";

    public static final String mapDestinationModeParam = "map_destination_mode_param";



    public static final String recSwitch = "rec_switch";
    public static final String sugSwitch = "sug_switch";
    public static final String noResultSwitch = "noresult_switch";
    public static final String searchRecordSwitch = "SEARCH_RECORD_SWITCH";

    public static final int typeOne = 1;
    public static final int typeTwo = 2;

    public static final int stateOne = 1;
    public static final int stateTwo = 2;

    public static int modeOne = 1;
    public static int modeTwo = 2;
    public static int modeThree = 3;


    public static final int kindOne = 1;
    public static final int kindTwo = 2;


    public static final String topTipContentSearchEntrance = "top_tip_content_search_entrance";
    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";
    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";
    public static final String updateCompanyAddress = "sdk_address_update_company_address";

    public static final String nativeMapEndDragMap = "native_map_end_drag_map";




}
