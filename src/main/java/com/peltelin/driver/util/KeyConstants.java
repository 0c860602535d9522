/*
 * Shared string keys and numeric codes that callers use to tag values they store, pass or compare,
 * so every caller refers to one spelling. Interface fields are implicitly public static final, so
 * any class can read them through the interface name without implementing it.
 */
package com.peltelin.driver.util;

/**
 * @description 封装所有全局Key
 */
public interface KeyConstants {
    //空字符串
    String emptyString = "";

    /**
     * Constant primitive and String fields are inlined into the classes that read them, so
     * changing a value here takes effect only after those classes are recompiled.
     */
    int zeroCode = 0;
    int oneCode = 1;
    int minusOne = -1;
    int ten = 10;
    int code100 = 100;
    int code260 = 260;
    int code258 = 258;
    int code450 = 450;
    int code3 = 3;
    int oneLevel = 1;


    /**
     * Only the digits are in these names, so whatever each code means is set by the code that
     * compares against it.
     */
    int code276 = 276;
    int code280 = 280;

    int code283 = 283;
    int code312 = 312;
    int code313 = 313;

    /**
     * 支付方式
     */
    String paramsPayTypeTxt = "params_pay_type_txt";
    /**
     * api地址
     */
    String apiUrl = "api_url";
    /**
     * Keys are matched as exact strings, so a changed spelling no longer finds values already
     * stored under the old one.
     */
    String pushPort = "push_port";
    String pushIp = "push_ip";
    String showDialogCard = "show_dialog_card";
    /**
     * 接口地址
     */
    String apiV2Url = "api_v2_url";
    String apiV2OtherUrl  = "api_v2_other_url";
    /**
     * 运行中订单结果key
     */
    String actionRunningOrderResult = "action_running_order_result";
    String paramRunningOrderResult = "param_running_order_result";
    /**
     * 收集信息
     */
    String paramCollectInfo = "param_collect_info";




    /**
     * Key for raw bytes carried alongside a message.
     */
    String msgExtraProtobufBytes = "msg_extra_protobuf_bytes";
    // 播报消息
    String msgActionAnnounce = "msg_action_announce";




    // 费用详情
    String feeDetailUrl = "fee_detail_url";

    // 服务标准
    String servStandardUrl = "serv_standard_url";



    /**
     * 行程id
     */
    String paramsTravelId = "params_travel_id";




    String paramsEndChargeResponse = "params_end_charge_response";
    /**
     * 支付
     */
    String msgPay = "msg_pay";
    String paramsTts = "params_tts";
    /**
     * api passport_url
     */
    String passportUrl = "passport_url";
    /**
     * 消息
     */
    String paramsMsg = "params_msg";

    String paramsPayStatus = "params_pay_status";


    String paramsNewOrder = "params_new_order";
    String paramsOrderType = "params_order_type";
    //event 获取支付信息
    String actionGetPayment = "ACTION_GET_PAYMENT";
    /**
     * This is a file name rather than a lookup key.
     */
    String devConfigFile = "udache_dev.txt";
    String paramsScene = "params_scene";
    String paramsGopickNewOrder = "params_gopick_new_order";


    /**
     * The plural key sits beside the singular one below, so callers choose by name whether they
     * pass one id or several.
     */
    String paramsOids = "params_oids";

    String paramsOid = "params_oid";

}
