/*
 * Declares a namespace interface whose nested order type exposes an integer order status.
 */
package com.didi.sdk.business.api;

public interface IMServiceProvider {

    /**
     * The order a chat with the passenger belongs to.
     */
    interface IMOrderInfo {
        int getOrderStatus();
    }
}
