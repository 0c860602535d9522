/*
 * Turns a pay push into a broadcast. handlePayPush copies the push's order id into an intent for
 * the get-payment action, adds a pay status, and sends the intent through BroadcastUtil.
 */
package com.didi.sdk.business.api;

import android.content.Intent;

import com.didi.sdk.business.api.serving.twohundredtwentysixsfsts.OrderKeys;
import com.didi.sdk.business.api.serving.twohundredtwentysixsfsts.ServingResultCodes;
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.tools.BroadcastUtil;

/**
 * Hands a pay push on to the app's pages as the get-payment broadcast.
 */
public class PayPushService {
    private static final PayPushService INSTANCE = new PayPushService();

    public static PayPushService getInstance() {
        return INSTANCE;
    }

    public void handlePayPush(DriverMsgPayReq msg) {
        Intent intent = new Intent(OrderKeys.Intents.Actions.getPayment);
        intent.putExtra(OrderKeys.Intents.ParamKeys.orderId, msg.oid);
        // The status is not read from the push, so every broadcast carries the success code.
        intent.putExtra(OrderKeys.Intents.ParamKeys.payStatus, ServingResultCodes.codeSuccess);
        BroadcastUtil.sendBroadcast(intent);
    }
}
