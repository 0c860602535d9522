package com.sdk.poibase.model.city;

import java.io.Serializable;

/**
 * Serializable city record holding only an integer id, 0 until set.
 */
public class RpcCity implements Serializable {
    public int cityId;
}
