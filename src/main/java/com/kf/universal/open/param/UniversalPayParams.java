/*
 * Mutable holder of order fields that payment tracking events add; every field is public.
 */
package com.kf.universal.open.param;

/**
 * 统一支付入参中埋点使用的公共字段
 */
public class UniversalPayParams {
    /**
     * 业务线id
     */
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    /**
     * 是否预付
     */
    public boolean isPrepay;
    public int source;
}
