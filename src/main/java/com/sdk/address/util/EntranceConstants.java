/*
 * Holds string tag constants and a degrees-per-circle value, with no logic.
 */
package com.sdk.address.util;

public class EntranceConstants {

    public static final String pickupConfirm = "pickupconfirm";
    public static final String homepage = "homepage";
    /**
     * The \' escape puts a leading apostrophe into the value, so it equals the text
     * 'indvdestination; the same holds for checkPage.
     */
    public static final String individualDestination = "\'indvdestination";
    public static final String checkPage = "\'checkpage";
    public static final String settingPage = "setting_page";
    public static final String startDestination = "startdestination";
    public static final String searchListItemClickEntrance = "search_list_item_click_entrance";
    public static final String searchMarkerClickEntrance = "search_marker_click_entrance";
    public static final String searchSecondPageEntrance = "search_second_page_entrance";
    /**
     * 圆一圈所占度数.
     */
    public static final int circleDegrees = 360;

}
