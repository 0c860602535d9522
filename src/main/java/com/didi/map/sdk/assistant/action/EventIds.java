/*
 * String constants used as analytics event ids, grouped by module in nested static classes:
 * navigation, suggestion, traffic report and auxiliary events. Each one is a compile-time String
 * constant, so Java inlines its value into calling classes, and callers compiled against an old
 * value keep sending it until they are recompiled. Values are lowercase snake_case and no two
 * constants share a value, so every event can be told apart by its string alone.
 */
package com.didi.map.sdk.assistant.action;

/**
 * 埋点事件Id
 */

public class EventIds {
    //导航模块
    public static class NaviEvents{
        public static final String naviModeSwitch = "navi_mode_switch"; //导航模式切换
        public static final String naviBroadcastChange = "navi_broadcast_change"; //导航播报方式切换
        public static final String naviFuncStart = "navi_func_start"; //响应开始导航
        public static final String naviFuncStop = "navi_func_stop"; //响应退出导航
        public static final String naviBroadcastNext = "navi_broadcast_next"; //导航播报下一个内容
        /**
         * Shares its description with trafficReportRequestPosition but has its own value, so the
         * two are recorded as separate events.
         */
        public static final String trafficReportRequestType = "traffic_report_request_type"; //获取主动上报路况
        public static final String trafficReportRequestPosition = "traffic_report_request_position"; //获取主动上报路况
        public static final String trafficReportSuccess = "traffic_report_success"; //主动上报路况成功
        /**
         * The constants from here to naviEndReplaceNull share the navi_end_replace_ prefix, so the
         * whole group can be picked out by prefix.
         */
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm"; //结束导航替换确定
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel"; //结束导航替换取消
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore"; //结束导航替换自动取消
        public static final String naviEndReplaceSingle = "navi_end_replace_single"; //结束导航只显示目的地替换弹窗
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple"; //结束导航显示多个相似poi替换弹窗
        public static final String naviEndReplaceNull = "navi_end_replace_null"; //结束导航无可替换目的地
        /**
         * On and off are separate ids here and in the traffic and view pairs below, rather than
         * one id with a state parameter.
         */
        public static final String naviVoiceOn = "navi_voice_on"; //导航声音打开
        public static final String naviVoiceOff = "navi_voice_off"; //导航声音关闭
        public static final String naviTrafficOn = "navi_traffic_on"; //打开实时交通条
        public static final String naviTrafficOff = "navi_traffic_off"; //关闭实时交通条
        public static final String naviViewFull = "navi_view_full"; //打开全览模式
        public static final String naviViewPart = "navi_view_part"; //关闭全览模式
        public static final String naviViewSwitch = "navi_view_switch"; //切换导航视图
        public static final String roadConditionBroadcast = "road_condition_broadcast"; //道路拥堵播报
        /**
         * Differs from edaFuncStart by a single letter in both name and value, and swapping them
         * would still compile.
         */
        public static final String etaFuncStart = "eta_func_start"; //ETA 信息
        public static final String edaFuncStart = "eda_func_start"; //EDA 信息
        public static final String refreshRoad = "refresh_road"; //导航时刷新路线
        public static final String changeRoad = "change_road"; //导航时选择换路
        public static final String naviPositionCorrect = "navi_position_correct"; //修正当前位置
        public static final String naviRouteSwitch = "navi_route_switch"; //导航选择路线
        public static final String naviPoiFuncStart = "navi_poi_func_start"; //导航poi
        public static final String naviVoiceMax = "navi_voice_max"; //导航音量最大
        public static final String turnOnVoiceSquare = "turn_on_voice_square"; //打开语音广场
    }

    //推荐模块
    public static class SuggestionEvents{
        /**
         * The three suggestion ids have no descriptions, and each value is its field name in
         * snake_case.
         */
        public static final String sugFuncStart = "sug_func_start";
        public static final String sugExaFuncStart = "sug_exa_func_start";
        public static final String recFuncStar = "rec_func_star";
    }

    //路况上报模块
    public static class TrafficReportEvents{
        /**
         * This is the only id in its group.
         */
        public static final String trafficReportExit = "traffic_report_exit"; //返回
    }

    //辅助事件
    public static class AuxEvents {
        /**
         * Generic failure id, with exceptionNetUnavailable as the narrower case where the network
         * is not connected.
         */
        public static final String exception = "exception"; //异常
        public static final String exceptionNetUnavailable = "exception_net_unavailable"; //异常，网络未连接
        public static final String ignore = "ignore"; //忽略
        public static final String popOptCancel = "pop_opt_cancel"; //弹窗取消
        public static final String popOptConfirm = "pop_opt_confirm"; //弹窗确定
        public static final String shutdown = "shutdown"; //退出

        /**
         * A blank line separates the response ids above from the ids below, which record changes
         * to the device, the screen, the volume and the map.
         */
        public static final String televiChange = "televi_change"; //设备屏幕变化
        public static final String brightChange = "bright_change"; //屏幕亮度变化
        public static final String volumeChange = "volume_change"; //音量变化
        public static final String mapScaleChange = "map_scale_change"; //地图缩放级别
        public static final String mapThemeChange = "map_theme_change"; //地图主题变化
        public static final String showNaviLine = "show_navi_line"; //显示导航路线
        public static final String chatBroadcast = "chat_broadcast"; //闲聊播报
    }
}
