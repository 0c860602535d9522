/*
 * Declares a namespace interface whose nested order type exposes its id and cancel code.
 */
package com.didi.sdk.business.api;

public interface OrderServiceProvider {

    interface OrderInfo {
        String getOrderId();

        int getCancelCode();
    }
}
