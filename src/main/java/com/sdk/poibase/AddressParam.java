/*
 * Mutable bag of public fields describing one address request. It holds city and product ids,
 * query and flag strings, the current and target places, display switches, two callbacks and a map
 * of extra parameters. Nothing is initialised here, so ints read 0, booleans false, the float 0
 * and references null until a caller sets them.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.Map;

/**
 * 地址请求参数
 */
public class AddressParam {
    public int addressType;
    public int city_id;
    public int productid;
    public String departure_time;
    public String query;
    public String order_type;
    public String assist;
    public String mansearch;
    public String is_no_cache;
    public String is_test;
    public String accKey;
    public String mapType;
    public String sdkMapType;
    public String coordinate_type;
    public String requester_type;
    public String passengerType;
    public String searchHint;
    public RpcPoiBaseInfo currentAddress;
    /**
     * 选址的目标位置
     */
    public RpcPoiBaseInfo targetAddress;
    public boolean showSelectCity;
    public boolean canSelectCity;
    public boolean isCrossCity;
    public boolean showAllCity;
    public boolean hideHomeCompany;
    public boolean isGlobalRequest;
    public boolean isDisplayTrafficReport;
    public float fontScale;
    public ManagerCallback managerCallback;
    public UserInfoCallback getUserInfoCallback;
    /**
     * setExtraParams stores the given map reference itself, and the field reads null until it is
     * called.
     */
    private Map<String, Object> extraParams;

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }
}
