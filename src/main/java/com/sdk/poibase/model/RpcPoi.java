/*
 * Serializable place wrapper: base details, extended info holding a start bubble, and a search id.
 */
package com.sdk.poibase.model;

import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.io.Serializable;

public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
    public ExtendInfo extend_info;
    public String searchId;

    public RpcPoi() {
    }

    public RpcPoi(RpcPoiBaseInfo baseInfo) {
        this.base_info = baseInfo;
    }

    /**
     * Valid once base_info holds a point other than 0,0.
     */
    public boolean isBaseInfoValid() {
        // For example, lat 0 and lng 5 count as valid, but exactly 0,0 or a null base_info do not.
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }

    @Override
    public String toString() {
        // Prints only base_info and searchId; extend_info is left out.
        return "RpcPoi{base_info=" + base_info + ", searchId=" + searchId + '}';
    }

    public static class ExtendInfo implements Serializable {
        public StartBubbleInfo startBubbleInfo;
    }
}
