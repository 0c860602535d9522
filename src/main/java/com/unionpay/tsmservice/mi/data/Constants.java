/*
 * Holds shared constants and no logic: integer codes, string values, zero-padded version strings
 * and one Charset. Other code reads these fields, and nothing in the class changes them. Every int
 * and String field is a compile-time constant. Javac copies the value of such a constant into each
 * class that reads it. A changed value therefore reaches a reader only after that reader is
 * recompiled. The utf8Charset field is the exception, because it is built when the class
 * initializes.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Serves only as a namespace for static fields. Every member is static, so no instance is ever
 * needed to read a value.
 */
public class Constants {

    /**
     * Integer codes run from 0 to 19, then 111 and 1000 to 1004, and finally -1 to -8 below. As
     * constant expressions they can be used as switch case labels. One switch cannot hold two
     * labels of equal value, though. For example, errorCodeNeg1 and errorCodeNeg1A are both -1, so
     * they cannot both label cases in the same switch.
     */
    public static final int errorCode0 = 0;
    public static final int errorCode1 = 1;
    public static final int errorCode2 = 2;
    public static final int errorCode3 = 3;
    public static final int errorCode4 = 4;
    public static final int errorCode5 = 5;
    public static final int errorCode6 = 6;
    public static final int errorCode7 = 7;
    public static final int errorCode8 = 8;
    public static final int errorCode9 = 9;
    public static final int errorCode10 = 10;
    public static final int errorCode11 = 11;
    public static final int errorCode12 = 12;
    public static final int errorCode13 = 13;
    public static final int errorCode14 = 14;
    public static final int errorCode15 = 15;
    public static final int errorCode16 = 16;
    public static final int errorCode17 = 17;
    public static final int errorCode18 = 18;
    public static final int errorCode19 = 19;
    public static final int errorCode111 = 111;
    public static final int errorCode1000 = 1000;
    public static final int errorCode1001 = 1001;
    public static final int errorCode1002 = 1002;
    public static final int errorCode1003 = 1003;
    public static final int errorCode1004 = 1004;
    public static final int errorCodeNeg1 = -1;
    public static final int errorCodeNeg2 = -2;
    public static final int errorCodeNeg3 = -3;
    public static final int errorCodeNeg4 = -4;
    public static final int errorCodeNeg5 = -5;
    public static final int errorCodeNeg6 = -6;
    public static final int errorCodeNeg7 = -7;
    public static final int errorCodeNeg8 = -8;
    /**
     * The string fields from here on are literals. Java interns equal literals, so two fields with
     * the same text, such as interfaceId and interfaceIdAlt, refer to one String object. Such
     * fields compare equal with both == and equals.
     */
    public static final String mpan = "mpan";
    public static final String mpanId = "mpanId";
    public static final String cardType = "cardType";
    public static final String cardStatus = "cardStatus";
    public static final String opStatus = "opStatus";
    public static final String lastDigits = "lastDigits";
    public static final String quota = "quota";
    public static final String issuerName = "issuerName";
    public static final String callCenterNumber = "callCenterNumber";
    public static final String email = "email";
    public static final String website = "website";
    public static final String apkIcon = "apkIcon";
    public static final String appIcon = "appIcon";
    public static final String appName = "appName";
    public static final String apkName = "apkName";
    public static final String packageName = "packageName";
    public static final String apkPackageName = "apkPackageName";
    public static final String apkDownloadUrl = "apkDownloadUrl";
    public static final String apkSign = "apkSign";
    public static final String appAid = "appAid";
    public static final String cardCapability = "cardCapability";
    public static final String issuerId = "issuerId";
    /**
     * Each version string has three dot-separated fields of two digits each. Because every field
     * is zero-padded, String.compareTo orders these the same way as their numeric values. For
     * example, "01.00.19" compares below "01.00.31", since '1' sorts before '3' at the first
     * differing character.
     */
    public static final String version01002 = "01.00.02";
    public static final String version01019 = "01.00.19";
    public static final String version01031 = "01.00.31";
    public static final String version01038 = "01.00.38";
    public static final String version01040 = "01.00.40";
    /**
     * The field name and its text differ. Any code that matches the text must use "appVersion",
     * not the word tsmClientVersion.
     */
    public static final String tsmClientVersion = "appVersion";
    public static final String rsaEncryptSeId = "rsaEncryptSeId";
    public static final String sm2EncryptSeId = "sm2EncryptSeId";
    public static final String secretKey = "secretKey";
    public static final String vendorPayName = "vendorPayName";
    public static final String vendorPayStatus = "vendorPayStatus";
    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";
    public static final String simNo = "simNo";
    public static final String simNo2 = "simNo2";
    public static final String rootFlag = "rootFlag";
    public static final String nfcStatus = "nfcStatus";
    /**
     * The value ends in upper-case "SE" while the field name ends in "Se". String.equals is
     * case-sensitive, so the exact casing of the value is what counts. The same holds for
     * nfcWithoutSe on the next line.
     */
    public static final String nfcWithSe = "nfcWithSE";
    public static final String nfcWithoutSe = "nfcWithoutSE";
    public static final String noNfc = "noNfc";
    public static final String orderNumber = "orderNumber";
    public static final String merchantName = "merchantName";
    public static final String merchantId = "merchantId";
    public static final String orderAmount = "orderAmount";
    public static final String discountAmount = "discountAmount";
    public static final String payAmount = "payAmount";
    public static final String signedData = "signedData";
    public static final String currencyCode = "currencyCode";
    /**
     * The value spells "ID" in upper case, unlike the field name. A lookup with "userIdCard" would
     * therefore not match this text.
     */
    public static final String userIdCard = "userIDCard";
    public static final String otpExpirationDate = "otpExpirationDate";
    public static final String userRealName = "userRealName";
    public static final String mac = "mac";
    public static final String macKeyIndex = "macKeyIndex";
    public static final String iccData = "iccData";
    public static final String signKeyIndex = "signKeyIndex";
    public static final String encryptData = "encryptData";
    public static final String extraInfo = "extraInfo";
    public static final String supportCardAttr = "supportCardAttr";
    public static final String verifyMethod = "verifyMethod";
    public static final String userName = "userName";
    public static final String dpan = "dpan";
    public static final String fpan = "fpan";
    public static final String deviceType = "deviceType";
    public static final String transType = "transType";
    public static final String amount = "amount";
    public static final String transDate = "transDate";
    public static final String orderNo = "orderNo";
    public static final String transId = "transId";
    public static final String messageId = "messageId";
    public static final String messagePriority = "messagePriority";
    public static final String expirationDate = "expirationDate";
    public static final String windowSize = "windowSize";
    public static final String messageDate = "messageDate";
    public static final String content = "content";
    public static final String interfaceId = "interfaceId";
    public static final String sessionKey = "sessionKey";
    public static final String token = "token";
    public static final String params = "params";
    public static final String promotionId = "promotionId";
    public static final String label = "label";
    public static final String value = "value";
    public static final String guideType = "guideType";
    public static final String accountStatus = "accountStatus";
    public static final String unsupportedDesc = "unsupportedDesc";
    public static final String available = "available";
    /**
     * This value uses an underscore instead of camel case, and so does discount_value on the next
     * line. Code comparing against these keys must keep the underscore.
     */
    public static final String relValue = "rel_value";
    public static final String discountValue = "discount_value";
    public static final String loginStatus = "loginStatus";
    /**
     * The value contains "NFC" in capitals, although the field name writes Nfc.
     */
    public static final String payWithNfcStatus = "payWithNFCStatus";
    public static final String passwordForPayStatus = "passwordForPayStatus";
    public static final String queryId = "queryId";
    public static final String verifyStatus = "verifyStatus";
    public static final String mpanStatus = "mpanStatus";
    public static final String sessionId = "sessionId";
    public static final String info = "info";
    public static final String scene = "scene";
    public static final String cardNumber = "cardNumber";
    public static final String tokenId = "tokenId";
    /**
     * Holds the String "errorCode", which is different from the int errorCode fields above. The
     * Key suffix only keeps the Java names apart, and the value carries no suffix. In the same
     * way, resultKey holds "result" and phoneNumberKey holds "phoneNumber".
     */
    public static final String errorCodeKey = "errorCode";
    public static final String errorDesc = "errorDesc";
    public static final String callback = "callback";
    public static final String walletPhoneNo = "walletPhoneNo";
    public static final String srcPackageName = "srcPackageName";
    public static final String hostPackageName = "hostPackageName";
    public static final String tag = "tag";
    public static final String cardNumberFromVendor = "cardNumberFromVendor";
    public static final String resultKey = "result";
    public static final String phoneNumberKey = "phoneNumber";
    public static final String simNum = "simNum";
    /**
     * The leading underscore is part of the value. The same is true of keyboardTag ("_keyboard")
     * and cardListStatusNew ("_cardListStatusNew") below.
     */
    public static final String cardListStatus = "_cardListStatus";
    /**
     * Holds exactly the same text as interfaceId, so the two fields can be swapped without
     * changing any comparison result.
     */
    public static final String interfaceIdAlt = "interfaceId";
    /**
     * Many small int constants share one value under different letter suffixes. intConst0A to
     * intConst0E are all 0, and intConst1A to intConst1F are all 1. intConst2A to intConst2E are
     * all 2, and intConst3A to intConst3D are all 3. Because they are primitives, constants with
     * the same value give identical results wherever only the value is read.
     */
    public static final int intConst0A = 0;
    public static final int intConst2000 = 2000;
    public static final int intConst3A = 3;
    public static final String innerInterfaceFlag = "innerInterfaceFlag";
    public static final int intConstNeg1 = -1;
    public static final String hostHash = "hostHash";
    public static final String xiaomiName = "Xiaomi";
    public static final String miuiTsmClientPackage = "com.miui.tsmclient";
    public static final int intConst2D = 2;
    /**
     * The leading dot is part of the value. For example, "name" + jarSuffix yields "name.jar", and
     * endsWith(jarSuffix) is true for that result.
     */
    public static final String jarSuffix = ".jar";
    public static final String jarVersionCode = "jarVersionCode";
    /**
     * This value is two characters long, unlike zeroString, which is the single character "0". As
     * a result, "0".equals(zeroCode) is false.
     */
    public static final String zeroCode = "00";
    public static final String progressCallbackFlag = "progressCallbackFlag";
    public static final int intConst1C = 1;
    public static final String keyboardTag = "_keyboard";
    public static final String startX = "startX";
    public static final String startY = "startY";
    public static final int intConst0E = 0;
    public static final int intConst245 = 245;
    public static final int intConst2E = 2;
    public static final int intConst10 = 10;
    /**
     * This is the same text as version01Prefix further down. It is also the first field of every
     * version string above, so startsWith(version01Code) is true for each of them.
     */
    public static final String version01Code = "01";
    public static final String zeroZeroZeroZero22 = "0000000000000000000000";
    public static final String cardListStatusNew = "_cardListStatusNew";
    public static final String guideTypeNone = "guideTypeNone";
    public static final String guideTypeUnionPay = "guideTypeUnionPay";
    public static final String guideTypeVendorPay = "guideTypeVendorPay";
    public static final String accountNormal = "accountNormal";
    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";
    public static final String loggedIn = "loggedIn";
    public static final String notLoggedIn = "notLoggedIn";
    public static final String setupComplete = "setupComplete";
    public static final String setupInComplete = "setupInComplete";
    public static final String enabled = "enabled";
    public static final String disabled = "disabled";
    public static final int intConst47 = 47;
    public static final String okLabel = "OK";
    public static final String delLabel = "Del";
    public static final int intConst1000 = 1000;
    public static final int intConst1001 = 1001;
    public static final int intConst2001 = 2001;
    public static final int intConst0B = 0;
    public static final int intConst1B = 1;
    /**
     * zeroStringAlt and oneStringAlt further down hold the same "0" and "1". Because interned
     * literals share one instance, each pair is the same String object.
     */
    public static final String zeroString = "0";
    public static final String oneString = "1";
    public static final String isAudio = "isAudio";
    public static final String isVibrate = "isVibrate";
    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";
    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
    public static final String enableLightStatusBar = "enableLightStatusBar";
    public static final String numSize = "numSize";
    public static final String keyboardBgColor = "keyboardBgColor";
    public static final String titleFont = "titleFont";
    public static final String numberKeyColor = "numberKeyColor";
    public static final String titleSize = "titleSize";
    public static final String titleColor = "titleColor";
    public static final String titleBgColor = "titleBgColor";
    public static final String delBgColor = "delBgColor";
    public static final String doneBgColor = "doneBgColor";
    public static final String numBgColor = "numBgColor";
    public static final String keyboardBgNinePatch = "keyboardBgNinePatch";
    public static final String delBgNinePatch = "delBgNinePatch";
    public static final String doneBgNinePatch = "doneBgNinePatch";
    public static final String numBgNinePatch = "numBgNinePatch";
    public static final String titleBgNinePatch = "titleBgNinePatch";
    public static final String delBgBitmap = "delBgBitmap";
    public static final String keyboardBgBitmap = "keyboardBgBitmap";
    public static final String doneForeBitmap = "doneForeBitmap";
    public static final String numBgBitmap = "numBgBitmap";
    public static final String isDefaultPosition = "isDefaultPosition";
    public static final String secureWidth = "secureWidth";
    public static final String secureHeight = "secureHeight";
    public static final String titleDrawablePadding = "titleDrawablePadding";
    public static final String titleBgBitmap = "titleBgBitmap";
    public static final String titleIconBitmap = "titleIconBitmap";
    public static final String titleDropBitmap = "titleDropBitmap";
    public static final String doneBgBitmap = "doneBgBitmap";
    public static final String delForeBitmap = "delForeBitmap";
    public static final String numForeBitmaps = "numForeBitmaps";
    public static final String innerPaddingBottom = "innerPaddingBottom";
    public static final String doneRight = "doneRight";
    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidth = "confirmBtnWidth";
    public static final String enableOkBtn = "enableOKBtn";
    public static final String confirmBtnHeight = "confirmBtnHeight";
    /**
     * The values are upper case here, unlike the field names, and debitType on the next line
     * follows the same pattern.
     */
    public static final String creditType = "CREDIT";
    public static final String debitType = "DEBIT";
    public static final String activityPackageName = "activityPackageName";
    public static final String activityPath = "activityPath";
    public static final String startActivityFlag = "startActivityFlag";
    public static final String version01Prefix = "01";
    /**
     * Same value as errorCodeNeg1 and intConstNeg1. All three are -1 and compare equal with ==.
     */
    public static final int errorCodeNeg1A = -1;
    public static final String callbackFlag = "callbackFlag";
    public static final String getCardInfoChannels = "getCardInfoChannels";
    public static final int intConst0C = 0;
    public static final int intConst2C = 2;
    public static final String cardInfo = "cardInfo";


    /**
     * This is the only field that is not a compile-time constant. Charset.forName runs once during
     * class initialization, and readers share the single Charset instance it returns. UTF-8 is a
     * charset that every Java platform must support, so the lookup by this name succeeds.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * Blocks instantiation from other classes. Because it is private, a subclass declared
     * elsewhere would have no accessible super constructor to call.
     */
    private Constants() {

    }

    public static final String verifyMsg = "verifyMsg";
    public static final int intConst0D = 0;
    public static final int intConst1D = 1;


    public static final String isStartInForeground = "isStartInForeground";

    public static final String innerPaddingLeft = "innerPaddingLeft";
    public static final String innerPaddingTop = "innerPaadingTop";
    public static final String innerPaddingRight = "innerPaddingRight";

    public static final int intConst4 = 4;

    public static final String width = "width";
    public static final String height = "height";
    public static final String titleHeight = "titleHeight";
    public static final String row = "row";
    public static final String col = "col";
    public static final String outPaddingLeft = "outPaddingLeft";
    public static final String outPaddingTop = "outPaddingTop";
    public static final String outPaddingRight = "outPaddingRight";
    public static final String outPaddingBottom = "outPaddingBottom";

    public static final String isQRCard = "isQRCard";
    public static final int intConst1A = 1;

    public static final String actionType = "actionType";

    public static final int intConst12 = 12;
    public static final int intConst6 = 6;

    public static final int intConst1F = 1;
    public static final int intConst3B = 3;
    public static final String zeroStringAlt = "0";
    public static final String oneStringAlt = "1";
    /**
     * The trailing underscore belongs to the value. Anything appended with + therefore follows it
     * directly; for example, adding "1" gives "passwordKeyBoard_1".
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";


    public static final int intConst20A = 20;

    public static final int intConst3D = 3;
    public static final int intConst2A = 2;
    public static final int intConst1E = 1;
    public static final int intConst3C = 3;

    public static final String seId = "seId";
    public static final String vendorPayAliasType = "vendorPayAliasType";
    public static final String title = "title";
    public static final String signature = "signature";
    public static final String startActivity = "startActivity";
    /**
     * These three fields repeat the text of merchantId, resultKey and phoneNumberKey above. They
     * are interchangeable with those fields in every comparison.
     */
    public static final String merchantIdAlt = "merchantId";
    public static final String resultKeyAlt = "result";
    public static final String phoneNumberKeyAlt = "phoneNumber";
    /**
     * Has the same value as intConst1000 and errorCode1000. All three are 1000.
     */
    public static final int intConst1000A = 1000;
    public static final int intConst2002 = 2002;
    public static final int intConst2B = 2;
}
