/*
 * Converts search parameters between PoiSelectParam and AddressParam by copying fields one by one.
 * It maps address types 3 and 4 to 1 and 2. It also stamps a country id and code onto the base
 * info of the POIs in any number of lists. Object fields such as callbacks and currentAddress are
 * copied by reference, so the source and result share them. The one structural difference between
 * the two types is the start point: a PoiSelectPointPair on one side and targetAddress base info
 * on the other.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * PoiSelectParam <-> AddressParam 等模型转换工具。
 */
public class PoiParamConverter {

    /**
     * Maps addressType 3 to 1 and 4 to 2, and any other value, such as 0, to -1. The param must
     * not be null, since its field is read directly.
     */
    public static int resolveAddressType(AddressParam param) {
        if (param.addressType == 3) {
            return 1;
        } else if (param.addressType == 4) {
            return 2;
        }
        return -1;
    }

    /**
     * Same mapping as resolveAddressType for the other parameter type; a new type must be added to
     * both.
     */
    public static int resolvePoiSelectType(PoiSelectParam param) {
        if (param.addressType == 3) {
            return 1;
        } else if (param.addressType == 4) {
            return 2;
        }
        return -1;
    }

    /**
     * Overwrites the country id and code in place on each POI's base_info. A null varargs array,
     * null lists and POIs without base_info are skipped, but a null POI inside a list throws when
     * its base_info is read.
     */
    public static void applyCountryCode(int countryId, String countryCode,
                                        ArrayList<RpcPoi>... lists) {
        if (lists == null) {
            return;
        }
        for (ArrayList<RpcPoi> list : lists) {
            if (list == null) {
                continue;
            }
            for (RpcPoi poi : list) {
                if (poi.base_info == null) {
                    continue;
                }
                poi.base_info.countryId = countryId;
                poi.base_info.countryCode = countryCode;
            }
        }
    }

    /**
     * Performs the same steps as applyCountryCode, field for field.
     */
    public static void applyCountryToPois(int countryId, String countryCode,
                                          ArrayList<RpcPoi>... lists) {
        if (lists == null) {
            return;
        }
        for (ArrayList<RpcPoi> list : lists) {
            if (list == null) {
                continue;
            }
            for (RpcPoi poi : list) {
                if (poi.base_info == null) {
                    continue;
                }
                poi.base_info.countryId = countryId;
                poi.base_info.countryCode = countryCode;
            }
        }
    }

    /**
     * Returns null for null input. coordinateType and requesterType are copied into the
     * underscore-named fields.
     */
    public static AddressParam toAddressParam(PoiSelectParam param) {
        if (param == null) return null;
        AddressParam addressParam = new AddressParam();
        addressParam.city_id = param.city_id;
        addressParam.departure_time = param.departure_time;
        addressParam.query = param.query;
        addressParam.order_type = param.order_type;
        addressParam.assist = param.assist;
        addressParam.mansearch = param.mansearch;
        addressParam.is_no_cache = param.is_no_cache;
        addressParam.is_test = param.is_test;
        addressParam.productid = param.productid;
        addressParam.accKey = param.accKey;
        addressParam.mapType = param.mapType;
        addressParam.coordinate_type = param.coordinateType;
        addressParam.requester_type = param.requesterType;
        addressParam.currentAddress = param.currentAddress;

        // targetAddress is taken from the start pair's POI base info only when hasValidStartPoi()
        // passes; otherwise it keeps whatever a new AddressParam holds.
        if (param.hasValidStartPoi()) {
            addressParam.targetAddress = param.startPoiAddressPair.rpcPoi.base_info;
        }
        addressParam.addressType = param.addressType;
        addressParam.showSelectCity = param.showSelectCity;
        addressParam.canSelectCity = param.canSelectCity;
        addressParam.isCrossCity = param.isCrossCity;
        addressParam.showAllCity = param.showAllCity;
        addressParam.fontScale = param.fontScale;
        addressParam.hideHomeCompany = param.hideHomeCompany;
        addressParam.isGlobalRequest = param.isGlobalRequest;
        addressParam.searchHint = param.searchHint;
        addressParam.passengerType = param.passengerType;
        addressParam.managerCallback = param.managerCallback;
        addressParam.getUserInfoCallback = param.getUserInfoCallback;
        addressParam.setExtraParams(param.getExtraParams());
        addressParam.isDisplayTrafficReport = param.isDisplayTrafficReport;
        return addressParam;
    }

    /**
     * The inverse of toAddressParam, returning null for null. Its field list mirrors that method,
     * so a field added to only one of them is lost on a round trip.
     */
    public static PoiSelectParam toPoiSelectParam(AddressParam param) {
        if (param == null) return null;
        PoiSelectParam selectParam = new PoiSelectParam();
        selectParam.city_id = param.city_id;
        selectParam.departure_time = param.departure_time;
        selectParam.query = param.query;
        selectParam.order_type = param.order_type;
        selectParam.assist = param.assist;
        selectParam.mansearch = param.mansearch;
        selectParam.is_no_cache = param.is_no_cache;
        selectParam.is_test = param.is_test;
        selectParam.productid = param.productid;
        selectParam.accKey = param.accKey;
        selectParam.mapType = param.mapType;
        selectParam.coordinateType = param.coordinate_type;
        selectParam.requesterType = param.requester_type;
        selectParam.currentAddress = param.currentAddress;
        // A start pair is always built, even when targetAddress is null. Converting back then
        // finds no valid start point and leaves targetAddress null.
        selectParam.startPoiAddressPair = new PoiSelectPointPair(new RpcPoi(param.targetAddress));
        selectParam.addressType = param.addressType;
        selectParam.showSelectCity = param.showSelectCity;
        selectParam.canSelectCity = param.canSelectCity;
        selectParam.isCrossCity = param.isCrossCity;
        selectParam.showAllCity = param.showAllCity;
        selectParam.fontScale = param.fontScale;
        selectParam.hideHomeCompany = param.hideHomeCompany;
        selectParam.isGlobalRequest = param.isGlobalRequest;
        selectParam.searchHint = param.searchHint;
        selectParam.passengerType = param.passengerType;
        selectParam.managerCallback = param.managerCallback;
        selectParam.getUserInfoCallback = param.getUserInfoCallback;
        selectParam.setExtraParams(param.getExtraParams());
        selectParam.isDisplayTrafficReport = param.isDisplayTrafficReport;
        return selectParam;
    }
}
