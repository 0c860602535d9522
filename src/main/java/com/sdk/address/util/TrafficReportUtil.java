/*
 * Validates the AddressParam fields an address page needs, returning a ParamCheckResult code
 * instead of throwing. It also decides whether to show the traffic report, from either an
 * AddressParam or a PoiSelectParam.
 */
package com.sdk.address.util;

import com.sdk.address.address.ParamCheckResult;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

import java.util.Arrays;
import java.util.List;

public class TrafficReportUtil {

    /**
     * productid is converted with String.valueOf before lookup, so id 362 matches "362".
     */
    public static final List<String> excludedProductIds = Arrays.asList("362","310","272");

    /**
     * 检查从外部传入的必要参数
     */
    public static ParamCheckResult validateAddressParam(AddressParam addressParam) {
        // Checks run in order, and the first missing field decides the code: with both addresses
        // null the result is 5, not 8.
        if (addressParam == null) {
            return new ParamCheckResult(2);
        }

        if (addressParam.currentAddress == null) {
            return new ParamCheckResult(5);
        }

        if (addressParam.targetAddress == null) {
            return new ParamCheckResult(8);
        }
        return new ParamCheckResult(1);
    }


    /**
     * 是否在地址选择页展示交通播报，当前始终返回false
     */
    public static boolean shouldShowTrafficReport(AddressParam addressParam) {

        // addressParam must be non-null, since its field is read without a check; the same holds
        // for poiSelectParam below.
        if (!addressParam.isDisplayTrafficReport){
            return false;
        }

        if (addressParam.isGlobalRequest){
            return false;
        }

        if (excludedProductIds.contains(String.valueOf(addressParam.productid))){
            return false;
        }

        // Compares the same language lookup that buildCommonParams sends as lang against the
        // literal zh-CN.
        if (!com.didi.sdk.map.twohundredtwentysixsfsts.twohundredtwentysixsfsts_2.twohundredtwentysixsfsts().twohundredtwentysixybxcbeql().equals("zh-CN")){
            return false;
        }

        return false;
    }

    /**
     * 是否在地址选择页展示交通播报，当前始终返回false
     */
    public static boolean shouldShowTrafficReport(PoiSelectParam poiSelectParam) {

        if (!poiSelectParam.isDisplayTrafficReport){
            return false;
        }

        if (poiSelectParam.isGlobalRequest){
            return false;
        }

        if (excludedProductIds.contains(String.valueOf(poiSelectParam.productid))){
            return false;
        }

        if (!com.didi.sdk.map.twohundredtwentysixsfsts.twohundredtwentysixsfsts_2.twohundredtwentysixsfsts().twohundredtwentysixybxcbeql().equals("zh-CN")){
            return false;
        }

        return false;
    }


}
