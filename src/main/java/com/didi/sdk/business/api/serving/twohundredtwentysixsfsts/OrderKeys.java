/*
 * Groups the string constants for order broadcasts. Action names sit under Intents.Actions and
 * extra keys sit under Intents.ParamKeys. All of them are compile-time constants.
 */
package com.didi.sdk.business.api.serving.twohundredtwentysixsfsts;

public interface OrderKeys {

    public interface Intents {

        public interface Actions {

            String statusChanged = "action_order_status_changed";

            String statusError = "action_order_status_error";

            String canceledByDriver = "action_order_canceled_by_driver";

            String changeRoute = "action_order_change_route";

            String servingActivityFinished = "action_order_serving_activity_finished";

            String cancelByPassenger = "action_order_cancel_by_passenger";

            String finishSuccess = "action_order_finish_success";

            /**
             * This value differs from the other actions. It is upper case and has no action_order_
             * prefix, so matching actions by prefix would miss it.
             */
            String getPayment = "ACTION_GET_PAYMENT";

        }

        public interface ParamKeys {

            String data = "params_data";

            String payStatus = "params_pay_status";

            String orderId = "params_oid";

            String travelId = "params_travel_id";

            /**
             * These keys break the pattern. They have no params_ prefix, and orderPreFinished's
             * value is camel case, so match the exact strings.
             */
            String orderBusinessId = "order_business_id";

            String orderPassengerId = "order_passenger_id";

            String imProductId = "im_product_id";

            String oState = "o_state";

            String orderPreFinished = "isOrderPreFinished";

        }
    }
}
