/*
 * Gives the chosen RpcPoi, says whether it is active, and hears when a selection is made.
 */
package com.didi.sdk.map.common.base.poi.select;

import com.sdk.poibase.model.RpcPoi;

/**
 * 选址页回调
 */
public interface PoiSelectCallback {
    RpcPoi getSelectedPoi();

    boolean isActive();

    void onPoiSelected();
}
