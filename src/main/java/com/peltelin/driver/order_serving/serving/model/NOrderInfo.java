/*
 * Serializable serving-order snapshot; RecordInfo.flag is a boxed Integer, so an absent flag stays
 * null.
 */
package com.peltelin.driver.order_serving.serving.model;

import java.io.Serializable;

/**
 * 服务中订单信息
 */
public class NOrderInfo implements Serializable {
    public String orderId;

    public int mStatus;

    public RecordInfo mRecordInfo;

    /**
     * 服务中录音信息
     */
    public static class RecordInfo implements Serializable {
        /**
         * 录音标记
         */
        public Integer flag;
    }
}
