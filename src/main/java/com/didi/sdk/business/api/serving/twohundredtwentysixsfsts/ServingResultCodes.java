/*
 * Result codes. Failure is -2, and codeExtended is 0x401, which is 1025.
 */
package com.didi.sdk.business.api.serving.twohundredtwentysixsfsts;

public interface ServingResultCodes {

    int codeFailed = -2;

    int codeSuccess = 1;

    int codeRetry = 2;

    int codeCancelled = 4;

    int codeServerError = 2011;

    int codeExtended = 0x401;
}
