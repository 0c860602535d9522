/*
 * Holds the list of result places, null until it is assigned.
 */
package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * 推荐与搜索结果
 */
public class RpcRecSug {
    public ArrayList<RpcPoi> result;
}
