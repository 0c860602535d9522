/*
 * Integer message types for serving orders. The values skip 3, 6, 9 and 10.
 */
package com.didi.sdk.business.api.serving.twohundredtwentysixsfsts;

public interface ServingMessageTypes {

    int typeCreate = 1;

    int typeFinish = 2;

    int typeCancelDriver = 4;

    int typeStatusChanged = 5;

    int typeStart = 7;

    int typePayment = 8;

    int typeRouteChange = 11;

    int typeCancelPassenger = 12;

    /**
     * 2011 is also ServingResultCodes.codeServerError, so keep the two sets apart.
     */
    int typeOrderUpdate = 2011;
}
