/*
 * Holds the string constants used for analytics: Event values are the event names passed to
 * OmegaSDK.trackEvent through Tracker, and Param values are keys inside the attribute map sent
 * with an event.
 */
package com.didi.payment.sign.tracking;

public class TrackingKeys {

    /**
     * Values are sent verbatim, so editing a string changes the event name that gets recorded,
     * while renaming a constant does not.
     */
    public static class Event {

        public static final String TEHUIFANLI_CK = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String TEHUIFANLI_SW = "tone_p_x_wallet_payment_tehuifanli_sw";

        public static final String PAYMENT_GUIDE_CK = "tone_p_x_wallet_payment_payment_guide_ck";

        public static final String PAYMENT_INSURED_CK = "tone_p_x_wallet_payment_payment_insured_ck";

        public static final String TRAVELCARD_CK = "tone_p_x_wallet_payment_travelcard_ck";
        public static final String TRAVELCARD_SW = "tone_p_x_wallet_payment_travelcard_sw";

        public static final String AUTOPAY_PAYWAY_ITEM_CK = "kf_autopay_payway_item_ck";

        public static final String AUTOPAY_RETURN_BT_CK = "kf_autopay_return_bt_ck";

        public static final String AUTOPAY_POPUP_SW = "kf_autopay_popup_sw";

        public static final String AUTOPAY_POPUP_CLOSE_CK = "kf_autopay_popup_close_ck";
        public static final String SIGN_CHANNEL_SW = "kf_payset_sign_channel_sw";

        public static final String SIGN_CHANNEL_CK = "kf_payset_sign_channel_ck";

        /**
         * Tracker.trackError picks ALIPAY_BIND_ERROR for pay type 134 and WECHAT_BIND_ERROR for
         * 133 and 194; those two are the only error events its switch can emit.
         */
        public static final String ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error"; //支付宝绑定签约失败

        public static final String WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error"; //微信绑定签约失败

        public static final String QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error"; //qq绑定签约失败

        public static final String NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error"; //网银绑定签约失败

        public static final String BIND_ERROR_19PAY = "tong_p_x_19pay__bind_error";

        public static final String SIGN_CHANNEL_CLOSE_POPUP_CANCEL_CK = "kf_payset_sign_channel_close_popup_cancel_ck"; //免密支付关闭弹窗取消按钮

        public static final String SIGN_CHANNEL_CLOSE_POPUP_CONFIRM_CK = "kf_payset_sign_channel_close_popup_confirm_ck"; //免密支付关闭弹窗确认按钮

        public static final String SIGN_CHANNEL_CLOSE_CK = "kf_payset_sign_channel_close_ck";
    }

    /**
     * Attribute keys for the map passed with an event; Tracker.track fills PASSENGER_ID from the
     * common parameter uid and CITY_ID from city_id on every call, overwriting any value a caller
     * put under those keys.
     */
    public static class Param {
        public static final String PAY_CHANNEL = "pay_channel";

        public static final String CHANNEL_ID = "channel_id";
        /**
         * 用户id
         */
        public static final String PASSENGER_ID = "passenger_id";

        /**
         * 城市id
         */
        public static final String CITY_ID = "city_id";

        public static final String BT_TXT = "bt_txt";

        public static final String AUTO_PAY_STATUS = "auto_pay_status";

    }
}
