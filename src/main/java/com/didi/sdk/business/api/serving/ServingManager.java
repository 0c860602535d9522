/*
 * Counts the driver as serving while at least one order is in the shared served-orders list,
 * checking the list again on each call.
 */
package com.didi.sdk.business.api.serving;

/**
 * Whether the driver is serving an order, read from the orders being served.
 */
public class ServingManager {
    private static final ServingManager INSTANCE = new ServingManager();

    public static ServingManager getInstance() {
        return INSTANCE;
    }

    public boolean isServing() {
        return !OrderServingService.getInstance().getServingOrders().isEmpty();
    }
}
