/*
 * Enum singleton holding the current pay params, which stay null until set; volatile makes a new
 * value visible across threads.
 */
package com.kf.universal.base.analytics;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * 当前支付的入参，供埋点补充公共字段
 */
public enum PayParamsStore {
    INSTANCE;

    private volatile UniversalPayParams payParams;

    public UniversalPayParams getPayParams() {
        return payParams;
    }

    public void setPayParams(UniversalPayParams payParams) {
        this.payParams = payParams;
    }
}
