/*
 * Pairs a selected POI with its address type, source type and city, and offers a validity check
 * and a shallow copy.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 选址点信息，包括addressType和RpcPoi
 */
public class PoiSelectPointPair implements Serializable, Cloneable{

    private static final long serialVersionUID = -8924097149589702118L;

    /**
     * 地址类型
     */
    public int addressType;
    /**
     * 地址信息
     */
    public RpcPoi rpcPoi;
    /**
     * 地址来源
     */
    public int sourceType;
    /**
     * 城市信息
     */
    public RpcCity rpcCity;

    public PoiSelectPointPair() {
    }

    /**
     * Sets only rpcPoi; addressType and sourceType stay 0 and rpcCity stays null.
     */
    public PoiSelectPointPair(RpcPoi poi){
        this.rpcPoi = poi;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }

    /**
     * Delegates to copy, which returns null rather than throwing when cloning fails.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    /**
     * 是否包含有效的地址
     *
     * @return rpcPoi 有效时返回 true
     */
    public boolean hasValidPoi() {
        return rpcPoi != null && rpcPoi.isBaseInfoValid();
    }

    /**
     * 浅拷贝，失败时返回 null
     */
    public PoiSelectPointPair copy() {
        PoiSelectPointPair copy = null;
        try {
            // Copies field values by reference, so the copy shares the same RpcPoi and RpcCity
            // objects with the original, and editing one of those objects affects both.
            copy = (PoiSelectPointPair) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return copy;
    }
}
