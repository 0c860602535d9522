/*
 * Gives a read-only view of an order being served. It merges the IM order interface and the
 * order-provider order interface. It adds route points, phone numbers and many boolean state
 * queries.
 */
package com.didi.sdk.business.api.serving.twohundredtwentysixsfsts;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

public interface ServingOrderInfo extends IMServiceProvider.IMOrderInfo, OrderServiceProvider.OrderInfo {

    /**
     * These status values (0 to 2) equal those in ServingStatusCodes, but neither set refers to
     * the other.
     */
    int statusNone = 0;

    int statusActive = 1;

    int statusCompleted = 2;

    int getServiceType();

    int getOrderType();

    String getOrderNumber();

    /**
     * The full route is a list. The start and end points also have their own getters.
     */
    List<MapServiceProvider.Poi> getRoutePois();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    boolean isExpired();

    boolean isCompleted();

    boolean isPaid();

    boolean isRated();

    boolean isSettled();

    boolean isCarpool();

    boolean isCancelable();

    boolean isVisible();

    boolean isPayable();

    boolean isRefundable();

    boolean isEvaluable();

    boolean isRoundTrip();

    boolean isMultiStop();

    boolean isUrgent();

    @Override
    int getOrderStatus();

    @Override
    int getCancelCode();

    boolean isCallable();

    boolean isDriverArrived();

    String getPassengerPhone();

    String getDriverPhone();

    boolean isReassignable();

    boolean isAssigned();

    boolean isShared();

    boolean isPreFinished();
}
