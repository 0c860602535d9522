/*
 * Declares a single batch update call that takes a BatchUpdateParam and reports an HttpResultBase
 * through a ResultCallback.
 */
package com.sdk.poibase.homecompany;

import com.sdk.poibase.homecompany.param.BatchUpdateParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResultCallback;

/**
 * 批量更新接口
 */
public interface PoiBatchUpdater {
    void updateBatch(BatchUpdateParam param, ResultCallback<HttpResultBase> callback);
}
