/*
 * Listener for place events: a selection, an update, an old-to-new change, and three whole-data
 * notices.
 */
package com.sdk.poibase.homecompany;

import com.sdk.poibase.model.RpcPoi;

/**
 * 位点事件监听
 */
public interface PoiListener {
    void notifySelected(RpcPoi poi);

    void notifyPoiUpdated(RpcPoi poi);

    void notifyPoiChanged(RpcPoi oldPoi, RpcPoi newPoi);

    void notifyDataChanged();

    void notifyDataInvalidated();

    void notifyDataReset();
}
