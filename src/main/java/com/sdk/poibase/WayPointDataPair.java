/*
 * Holds one waypoint: its POI, city and address type, whether it has been passed, whether it may
 * be edited, and which source produced it.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 途经点数据
 */
public class WayPointDataPair implements Serializable {
    private static final long serialVersionUID = 44383079964702234L;
    public static String REC_SOURCE_TAG = "rec";
    public static String SUG_SOURCE_TAG = "sug";
    /**
     * 地址类型
     */
    public int addressType;
    /**
     * 地址信息
     */
    public RpcPoi rpcPoi;

    /**
     * 城市信息
     */
    public RpcCity rpcCity;

    /**
     * 是否经过
     */
    public boolean isHasPass = false;

    /**
     * 是否可编辑
     */
    public boolean isEnableEdit = true;

    //地址来源  rec 推荐地址   sug 地址输入过来的
    public String sourceType = "";

    public WayPointDataPair() {

    }

    /**
     * Leaves rpcCity null and sourceType empty; isEnableEdit keeps its default of true.
     */
    public WayPointDataPair(int addressType , boolean isPass ,  RpcPoi poi) {
        this.addressType = addressType;
        this.isHasPass = isPass;
        this.rpcPoi = poi;
    }

    @Override
    public String toString() {
        // Prints only addressType and the POI, writing null explicitly when there is no POI. City,
        // pass state and edit state are not included.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }
}
