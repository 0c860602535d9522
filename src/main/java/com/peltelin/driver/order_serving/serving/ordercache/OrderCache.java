/*
 * A singleton that holds the current serving order and lets callers update its recording flag in
 * place.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

import android.text.TextUtils;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

/**
 * 服务中订单缓存
 */
public class OrderCache {
    private static final OrderCache INSTANCE = new OrderCache();

    private volatile NOrderInfo orderInfo;

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public void setOrderInfo(NOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * 更新缓存订单的录音标记，订单id不符时不更新
     */
    public void updateRecord(String orderId, int flag) {
        // The field is read once, so a concurrent setOrderInfo can't swap the object between the
        // check and the write.
        NOrderInfo info = orderInfo;
        if (info == null || !TextUtils.equals(info.orderId, orderId)) {
            return;
        }
        if (info.mRecordInfo == null) {
            // RecordInfo is created on demand, and the flag is written into the cached object
            // itself.
            info.mRecordInfo = new NOrderInfo.RecordInfo();
        }
        info.mRecordInfo.flag = flag;
    }
}
