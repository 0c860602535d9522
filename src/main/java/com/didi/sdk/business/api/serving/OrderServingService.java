/*
 * Shares one copy-on-write list of served orders that callers change and query directly. Iteration
 * walks a snapshot, so it never throws ConcurrentModificationException while other threads add or
 * remove orders.
 */
package com.didi.sdk.business.api.serving;

import android.text.TextUtils;

import com.didi.sdk.business.api.serving.twohundredtwentysixsfsts.ServingOrderInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The orders the driver is serving.
 */
public class OrderServingService {
    private static final OrderServingService INSTANCE = new OrderServingService();
    private final ServingOrders servingOrders = new ServingOrders();

    public static OrderServingService getInstance() {
        return INSTANCE;
    }

    public ServingOrders getServingOrders() {
        return servingOrders;
    }

    public static class ServingOrders extends CopyOnWriteArrayList<ServingOrderInfo> {

        /**
         * The served order with this id, or null.
         */
        public ServingOrderInfo findOrder(String oid) {
            for (ServingOrderInfo order : this) {
                // TextUtils.equals treats two nulls as equal, so a null id finds the first order
                // whose id is also null.
                if (TextUtils.equals(order.getOrderId(), oid)) {
                    return order;
                }
            }
            return null;
        }
    }
}
