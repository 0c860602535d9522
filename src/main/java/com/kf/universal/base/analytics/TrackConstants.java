/*
 * Defines the fixed strings used by analytics. PayEvents holds event ids and PayParamKeys holds
 * the keys of the parameter map sent with an event. EventTracker passes both straight to
 * OmegaSDK.trackEvent, so the string value, not the field name, is what OmegaSDK receives.
 */
package com.kf.universal.base.analytics;

/**
 * Both nested classes hold only static constants and are reached through qualified imports such as
 * TrackConstants.PayParamKeys.
 */
public class TrackConstants {

    /**
     * 支付相关事件名
     */
    public static class PayEvents {
        /**
         * Each id here is sent as the event name exactly as written, so changing a value changes
         * the name every caller reports.
         */
        public static final String bubblePrePayOkCk = "kf_bubble_prePay_ok_ck";
        public static final String bubblePrePayItemCk = "kf_bubble_prePay_item_ck";
        public static final String bubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";
        public static final String bubblePrePaySw = "kf_bubble_prePay_sw";
        public static final String bubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck";
        public static final String bubblePayWayOkCk = "kf_bubble_payWay_ok_ck";
        public static final String bubblePayWaySw = "kf_bubble_payWay_sw";
        public static final String bubblePayWayItemCk = "kf_bubble_payWay_item_ck";
        public static final String payPayItSuccessSw = "kf_pay_payIt_success_sw";
        public static final String payPayItCk = "kf_pay_payIt_ck";
        public static final String payPageBillCk = "kf_pay_page_bill_ck";
        public static final String payBillSw = "kf_pay_bill_sw";
        public static final String payGoodsIconCk = "kf_pay_goods_icon_ck";
        public static final String payGoodsTagSw = "kf_pay_goods_tag_sw";
        public static final String payPageBillRefundCk = "kf_pay_page_bill_refund_ck";
        public static final String endPriceExplainSw = "kf_end_price_explain_sw";
        public static final String endPriceExplainCk = "kf_end_price_explain_ck";
        public static final String endPriceQuestionsSw = "kf_end_price_questions_sw";
        public static final String endPriceQuestionsCk = "kf_end_price_questions_ck";
        public static final String payFeewarningSw = "kf_pay_feewarning_sw";
        public static final String payFeewarningCk = "kf_pay_feewarning_ck";

        public static final String payDefaultChannel = "kf_pay_default_channel";

        public static final String payEconomicCardButtonCk = "kf_pay_economic_card_button_ck";

        public static final String payEconomicCardSw = "kf_pay_economic_card_sw";
        public static final String payPayWayCk = "kf_pay_payWay_ck";
        /**
         * These cashier ids start with fin_pay_xzyf_ rather than kf_, so filtering events on the
         * kf_ prefix leaves them out.
         */
        public static final String cashierContractCk = "fin_pay_xzyf_cashier_contract_ck";
        public static final String cashierContractSw = "fin_pay_xzyf_cashier_contract_sw";

        public static final String cashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String cashierSw = "fin_pay_xzyf_cashier_sw";

    }

    /**
     * Whenever payment parameters are stored, EventTracker itself fills businessId, orderId,
     * orderStatus, carLevel and source on every event, replacing any value a caller put under
     * those keys.
     */
    public static class PayParamKeys {

        /**
         * 业务线标识
         */
        public static final String businessId = "business_id";
        /**
         * Plain-word keys such as status, title and type are easy to reuse by accident, and an
         * event map keeps only one value per key, so two features writing the same key overwrite
         * each other.
         */
        public static final String status = "status";

        public static final String title = "title";

        public static final String feeTipType = "fee_tip_type";

        /**
         * 订单id
         */
        public static final String orderId = "order_id";

        /**
         * 商品id
         */
        public static final String skuId = "sku_id";

        /**
         * sku类型
         */
        public static final String skuType = "sku_type";

        public static final String scene = "scene";

        public static final String cashShowStatus = "cash_show_status";

        public static final String billStatus = "bill_status";

        /**
         * 订单状态
         */
        public static final String orderStatus = "order_status";

        /**
         * 默认勾选
         */
        public static final String defaultCheckbox = "default_checkbox";

        public static final String contractName = "contract_name";

        /**
         * 实名认证姓名
         */
        public static final String realnameName = "realname_name";

        public static final String realnameStatus = "realname_status";

        public static final String isFullScreen = "is_full_screen";

        /**
         * 支付渠道
         */
        public static final String payChannel = "pay_channel";

        /**
         * 车等级
         */
        public static final String carLevel = "carlevel";

        /**
         * 支付类型
         */
        public static final String payType = "pay_type";

        /**
         * 授权状态
         */
        public static final String authorizationStatus = "authorization_status";

        public static final String type = "type";

        public static final String payModel = "pay_model";

        /**
         * 来源
         */
        public static final String source = "source";

        /**
         * Keys follow no fixed order, but each string should stay unique within the class so that
         * two constants never address the same map entry.
         */
        public static final String detailId = "detail_id";
    }

}
