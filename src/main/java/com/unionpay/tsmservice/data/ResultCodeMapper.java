/*
 * Translates raw result-code strings into the codes handed back to callers, through two static
 * methods that keep no state. convertResultCode treats empty input, a success code and an
 * exact-match table, and prefixes CODE_1 to anything unmatched. convertSdkErrorCode matches a
 * second family case-insensitively, and prefixes CODE_2 to anything unmatched. The public
 * constants name raw values, and many of them are the keys the first method compares against.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ResultCodeMapper {
	public static final String CODE_0 = "0";
	public static final String CODE_0000 = "0000";
	public static final String CODE_0001 = "0001";
	public static final String CODE_0002 = "0002";
	public static final String CODE_0003 = "0003";
	public static final String CODE_0004 = "0004";
	public static final String CODE_0005 = "0005";
	public static final String CODE_0006 = "0006";
	public static final String CODE_0007 = "0007";
	public static final String CODE_0008 = "0008";
	public static final String CODE_0009 = "0009";
	public static final String CODE_0010 = "0010";
	public static final String CODE_0011 = "0011";
	public static final String CODE_0012 = "0012";
	public static final String CODE_0013 = "0013";
	public static final String CODE_0014 = "0014";
	public static final String CODE_0015 = "0015";
	public static final String CODE_0016 = "0016";
	public static final String CODE_0017 = "0017";
	public static final String CODE_0018 = "0018";
	public static final String CODE_0019 = "0019";
	public static final String CODE_0020 = "0020";
	public static final String CODE_0021 = "0021";
	public static final String CODE_0022 = "0022";
	public static final String CODE_0023 = "0023";
	public static final String CODE_0024 = "0024";
	public static final String CODE_0025 = "0025";
	public static final String CODE_0026 = "0026";
	public static final String CODE_0027 = "0027";
	public static final String CODE_0028 = "0028";
	public static final String CODE_0029 = "0029";
	public static final String CODE_0030 = "0030";
	public static final String CODE_0031 = "0031";
	public static final String CODE_0032 = "0032";
	public static final String CODE_0033 = "0033";
	public static final String CODE_0034 = "0034";
	public static final String CODE_0035 = "0035";
	public static final String CODE_0036 = "0036";
	/**
	 * Numbering jumps here from 0036 to 0040; in the 100xx range it also skips 10045, 10046 and
	 * 10051, so no constant exists for those values.
	 */
	public static final String CODE_0040 = "0040";
	public static final String CODE_0041 = "0041";
	public static final String CODE_0042 = "0042";
	public static final String CODE_0043 = "0043";
	public static final String CODE_0044 = "0044";
	public static final String CODE_0045 = "0045";
	public static final String CODE_0046 = "0046";
	public static final String CODE_0047 = "0047";
	public static final String CODE_0048 = "0048";
	public static final String CODE_0049 = "0049";
	public static final String CODE_0050 = "0050";
	public static final String CODE_0051 = "0051";
	public static final String CODE_0052 = "0052";
	public static final String CODE_0053 = "0053";
	public static final String CODE_0054 = "0054";
	public static final String CODE_0055 = "0055";
	public static final String CODE_0056 = "0056";
	public static final String CODE_1 = "1";
	public static final String CODE_1003 = "1003";
	public static final String CODE_10000 = "10000";
	/**
	 * CODE_10000_2 through CODE_10004_2 hold the same strings as their unsuffixed twins, so equals
	 * treats either name as the same key.
	 */
	public static final String CODE_10000_2 = "10000";
	public static final String CODE_10001 = "10001";
	public static final String CODE_10001_2 = "10001";
	public static final String CODE_10002 = "10002";
	public static final String CODE_10002_2 = "10002";
	public static final String CODE_10003 = "10003";
	public static final String CODE_10003_2 = "10003";
	public static final String CODE_10004 = "10004";
	public static final String CODE_10004_2 = "10004";
	public static final String CODE_10005 = "10005";
	public static final String CODE_10006 = "10006";
	public static final String CODE_10007 = "10007";
	public static final String CODE_10008 = "10008";
	public static final String CODE_10009 = "10009";
	public static final String CODE_10010 = "10010";
	public static final String CODE_10011 = "10011";
	public static final String CODE_10012 = "10012";
	public static final String CODE_10013 = "10013";
	public static final String CODE_10014 = "10014";
	public static final String CODE_10015 = "10015";
	public static final String CODE_10016 = "10016";
	public static final String CODE_10017 = "10017";
	public static final String CODE_10018 = "10018";
	public static final String CODE_10019 = "10019";
	public static final String CODE_10020 = "10020";
	public static final String CODE_10021 = "10021";
	public static final String CODE_10022 = "10022";
	public static final String CODE_10023 = "10023";
	public static final String CODE_10024 = "10024";
	public static final String CODE_10025 = "10025";
	public static final String CODE_10026 = "10026";
	public static final String CODE_10027 = "10027";
	public static final String CODE_10028 = "10028";
	public static final String CODE_10029 = "10029";
	public static final String CODE_10030 = "10030";
	public static final String CODE_10031 = "10031";
	public static final String CODE_10032 = "10032";
	public static final String CODE_10033 = "10033";
	public static final String CODE_10034 = "10034";
	public static final String CODE_10035 = "10035";
	public static final String CODE_10036 = "10036";
	public static final String CODE_10037 = "10037";
	public static final String CODE_10038 = "10038";
	public static final String CODE_10039 = "10039";
	public static final String CODE_10040 = "10040";
	public static final String CODE_10041 = "10041";
	public static final String CODE_10042 = "10042";
	public static final String CODE_10043 = "10043";
	public static final String CODE_10044 = "10044";
	public static final String CODE_10047 = "10047";
	public static final String CODE_10048 = "10048";
	public static final String CODE_10049 = "10049";
	public static final String CODE_10050 = "10050";
	public static final String CODE_10052 = "10052";
	public static final String CODE_10053 = "10053";
	public static final String CODE_10054 = "10054";
	public static final String CODE_10055 = "10055";
	public static final String CODE_10056 = "10056";
	public static final String CODE_10057 = "10057";
	public static final String CODE_10058 = "10058";
	public static final String CODE_10059 = "10059";
	public static final String CODE_10060 = "10060";
	public static final String CODE_10061 = "10061";
	public static final String CODE_2 = "2";
	public static final String CODE_3 = "3";
	public static final String CODE_4 = "4";

	/**
	 * 错误码转换
	 */
	public static String convertResultCode(String code) {
        // TextUtils.isEmpty is true for both null and "", so either input skips the table and
        // falls through to "00000" instead of throwing.
        if (!TextUtils.isEmpty(code)) {

            // The success code "0000" maps to an empty string, not to "00000", so success and
            // missing input give different results.
            if (CODE_0000.equals(code)){

                return "";

            }else if (CODE_10001.equals(code)){

                // Matching is case-sensitive equals with no trimming, and every branch tests a
                // distinct value, so branch order never changes the outcome. Four raw codes,
                // 10001, 10004, 10010 and 10016, all collapse to "00001".
                return "00001";

            }else if (CODE_10017.equals(code)){

                // Mapped numbers follow no arithmetic rule: 10017 gives 00004 while 10018 gives
                // 00008 and 10019 gives 00005. Each value must therefore be looked up here rather
                // than computed.
                return "00004";

            }else if (CODE_10019.equals(code)){

                return "00005";

            }else if (CODE_10022.equals(code)){

                return "00006";

            }else if (CODE_10023.equals(code)){

                return "00007";

            }else if (CODE_10018.equals(code)){

                return "00008";

            }else if (CODE_10024.equals(code)){

                return "00009";

            }else if (CODE_10021.equals(code)){

                return "00010";

            }else if (CODE_10020.equals(code)){

                return "00011";

            }else if (CODE_10028.equals(code)){

                return "00012";

            }else if (CODE_10004.equals(code)){

                return "00001";

            }else if (CODE_10010.equals(code)){

                return "00001";

            }else if (CODE_10016.equals(code)){

                return "00001";

            }else if (CODE_10027.equals(code)){

                return "00033";

            }else if (CODE_10029.equals(code)){

                return "00023";

            }else if (CODE_10030.equals(code)){

                return "00024";

            }else if (CODE_10031.equals(code)){

                return "00035";

            }else if (CODE_10032.equals(code)){

                return "00025";

            }else if (CODE_10033.equals(code)){

                return "00034";

            }else if (CODE_10034.equals(code)){

                return "00029";

            }else if (CODE_10035.equals(code)){

                return "00030";

            }else if (CODE_10036.equals(code)){

                return "00032";

            }else if (CODE_10037.equals(code)){

                return "00026";

            }else if (CODE_10038.equals(code)){

                return "00027";

            }else if (CODE_10039.equals(code)){

                return "00028";

            }else if (CODE_10040.equals(code)){

                return "00036";

            }else if (CODE_10042.equals(code)){

                return "00054";

            }else if (CODE_0045.equals(code)){

                // The four-digit code 0045 is the only key outside the 100xx range; it maps to
                // 00046.
                return "00046";

            }else if (CODE_10052.equals(code)){

                return "00053";

            }else if (CODE_10048.equals(code)){

                return "00048";

            }else if ("10046".equals(code)){

                // 10046 is compared as a string literal because no constant with that value is
                // declared above.
                return "00049";

            }else if (CODE_10047.equals(code)){

                return "00047";

            }else if (CODE_10049.equals(code)){

                return "00051";

            }else if (CODE_10050.equals(code)){

                return "00052";

            }else if ("10051".equals(code)){

                // 10051 is likewise a bare literal, and it maps to 00050 while 10050 maps to
                // 00052.
                return "00050";

            }else {
                // The fallback keeps the raw code behind a leading "1": "10099" becomes "110099"
                // and "0007" becomes "10007". Whitespace is not trimmed, so " 10001" also lands
                // here and returns "1 10001".
                return CODE_1 + code;
            }

        }

        // Reached only when code is null or empty, since every non-empty input returns inside the
        // branch above.
        return "00000";
    }

	// sdk返回code和跟平台对应的code的匹配
	public static String convertSdkErrorCode(final String requestCode) {

		// Null or empty input gives "20000", which differs from the "00000" that convertResultCode
		// returns for the same input.
		if (TextUtils.isEmpty(requestCode)) {
			return "20000";
		}

		// Success here is the six-digit "000000", unlike the four-digit "0000" above, and it also
		// maps to an empty string.
		if("000000".equalsIgnoreCase(requestCode)){
			return "";
		}

		// Because equalsIgnoreCase is used, "third_party_sdk_0001" matches as well. The three
		// named codes map to 20001, 20044 and 20045.
		if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(requestCode)) {
			return "20001";
		}
		if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(requestCode)) {
			return "20044";
		}
		if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(requestCode)) {
			return "20045";
		}

		// Any other value gets a leading "2": "E42" becomes "2E42". A raw "0001" becomes "20001",
		// the same string that THIRD_PARTY_SDK_0001 maps to.
		return CODE_2 + requestCode;
	}

}
