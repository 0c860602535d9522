/*
 * Plain data; SmartCallManager.startCall dials phoneId as the tel: number.
 */
package com.didi.sdk.business.core.smartcall.api.model;

/**
 * A call the server asks the driver's phone to place for an order.
 */
public class SecurityCallEntity {
    public String phoneId;

    public int phoneType;

    public String oid;
}
