/*
 * Builds the common parameter map for address network requests and validates AddressParam before a
 * request. Each throwing check tests fields in a fixed order and throws AddressException, with a
 * message naming the first field that fails, so callers handle one exception type.
 * buildCommonParams fills or extends the caller's map rather than copying it.
 */
package com.sdk.address.util;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.util.SystemUtil;
import com.sdk.address.address.AddressException;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.RpcPoi;

import java.util.HashMap;

public class AddressRequestUtil {


    /**
     * Read once when the class loads and reused for every call, so a later change to the channel
     * is not picked up.
     */
    private static String channelId = SystemUtil.getChannelId();

    /**
     * 构建Address网络请求的通用参数
     */
    public static HashMap<String, Object> buildCommonParams(Context context, HashMap<String, Object> param) {
        // A null map is replaced by a new one. Otherwise the caller's map is filled in place and
        // the same instance is returned, so existing entries under these keys are overwritten.
        if (param == null) {
            param = new HashMap<String, Object>();
        }
        // Without a context the appversion and model entries are left out, but channel, datatype,
        // time and lang are still set.
        if (context != null) {
            param.put("appversion", com.didichuxing.security.safecollector.twohundredtwentysixxbnwbqekk.twohundredtwentysixaelxs(context.getApplicationContext()));
            param.put("model", com.didichuxing.security.safecollector.twohundredtwentysixxbnwbqekk.twohundredtwentysixkuphmq(context.getApplicationContext()));
        }
        param.put("channel", channelId);
        param.put("datatype", 1);
        // time is the current epoch in milliseconds, so maps built in different milliseconds
        // differ even for the same input.
        param.put("time", System.currentTimeMillis());
        param.put("lang", com.didi.sdk.map.twohundredtwentysixsfsts.twohundredtwentysixsfsts_2.twohundredtwentysixsfsts().twohundredtwentysixybxcbeql());
        return param;
    }

    /**
     * 去除特殊字符
     */
    private static String filterPrintable(String srcMessage) {
        // Keeps only chars 32 to 126 (printable ASCII) in their order, dropping control chars such
        // as tab and any non-ASCII char; e.g. "a\tb中" becomes "ab". A null input throws
        // NullPointerException.
        char[] chars = srcMessage.toCharArray();
        char[] newChars = new char[chars.length];
        int index = 0;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 31 && chars[i] < 127) {
                newChars[index] = chars[i];
                index++;
            }
        }
        return new String(newChars, 0, index);
    }



    public static void checkParam(AddressParam param) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }
    }

    public static void checkParamBasic(AddressParam param) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }
    }

    public static void checkBasicOnly(AddressParam param) {

    }

    public static void checkMapParam(AddressParam param) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }
        if (TextUtils.isEmpty(param.sdkMapType)) {
            throw new AddressException("AddressParam.sdkMapType is null");
        }
        if (TextUtils.isEmpty(param.mapType)) {
            throw new AddressException("AddressParam.mapType is null");
        }
        if (param.targetAddress == null) {
            throw new AddressException("AddressParam.targetAddress is null");
        }
    }

    public static void checkTokenAndMapType(AddressParam param) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }

        // getUserInfoCallback is dereferenced without a null test, so it must be set, or a
        // NullPointerException escapes instead of an AddressException.
        if (TextUtils.isEmpty(param.getUserInfoCallback.getToken())) {
            throw new AddressException("AddressParam.token is null");
        }

        if (TextUtils.isEmpty(param.mapType)) {
            throw new AddressException("AddressParam.mapType is null");
        }
    }

    public static void checkHomeOrCompanyParam(AddressParam param, RpcPoi poi) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }

        if (TextUtils.isEmpty(param.getUserInfoCallback.getToken())) {
            throw new AddressException("AddressParam.token is null");
        }

        if (TextUtils.isEmpty(param.mapType)) {
            throw new AddressException("AddressParam.mapType is null");
        }

        // Only addressType 3 or 4 passes. Any other value, e.g. 0, throws here, before poi is
        // looked at.
        if (param.addressType != 3
                && param.addressType != 4) {
            throw new AddressException("AddressParam.addressType illegal(AddressParam.ADDRESS_TYPE_HOME or AddressParam.ADDRESS_TYPE_COMPANY)");
        }
        if (poi == null) {
            throw new AddressException("Address is null");
        }
    }

    public static void checkAddressNameParam(AddressParam param, String addressName) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }

        if (TextUtils.isEmpty(param.getUserInfoCallback.getToken())) {
            throw new AddressException("AddressParam.token is null");
        }

        if (TextUtils.isEmpty(addressName)) {
            throw new AddressException("addressName is null");
        }
    }


}
