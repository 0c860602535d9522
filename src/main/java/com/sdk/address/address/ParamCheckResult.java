/*
 * Immutable holder of one integer code, fixed at construction.
 */
package com.sdk.address.address;

/**
 * 参数检查结果
 */
public class ParamCheckResult {
    public final int code;

    public ParamCheckResult(int code) {
        this.code = code;
    }
}
