/*
 * Shared constants for performance reports: the map key names and values that trackers and
 * uploaders use, plus a helper that turns a launch type number into a readable label.
 */
package com.didi.tools.performance;

public class PerformanceKeys {

    /**
     * Key under which one of the typeOne to typeThree values below is stored, and the value that
     * getTypeName turns into a label.
     */
    public static final String keyType = "type";
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;

    /**
     * Maps typeOne, typeTwo and typeThree to their Chinese labels; any other number, such as 0 or
     * 4, falls through the switch and returns the empty string instead of null.
     */
    public static String getTypeName(int type) {
        String typeName = "";
        switch (type) {
            case typeOne:
                typeName = "launch启动";
                break;
            case typeTwo:
                typeName = "拉端启动";
                break;
            case typeThree:
                typeName = "自启动";
                break;
        }
        return typeName;
    }

    public static final String keyImportance = "importance";
    public static final String keyBasics = "basics";
    public static final String keyExtras = "extras";
    public static final String keyStages = "stages";
    public static final String keyPages = "pages";
    public static final String keyName = "name";
    public static final String keyApis = "apis";
    public static final String keyCustoms = "customs";
    public static final String keyTechLaunch = "tech_dagger_launch";
    public static final String keyTechPage = "tech_dagger_page";
    public static final String keyTotalCost = "total_cost";
    public static final String keyFirstLoadCost = "first_load_cost";
    public static final String entireLoadCost = "entire_load_cost";
    public static final String keyStagesTotalDuration = "stages_total_duration";
    public static final String keyPageTotalCost = "page_total_cost";
    public static final String keyApiTotalCost = "api_total_cost";
    public static final String keyProcess1 = "process1";
    public static final String keyProcess2 = "process2";
    public static final String keyMainPageName = "main_page_name";
    public static final String launchMode = "launchMode";
    public static final String keyLaunchModeName = "launchModeName";
    public static final String keyExcludeTimes = "excludeTimes"; //需要排除的耗时

    public static final String platform = "android";
}
