package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * Serializable class with no fields; its serialized form carries no state.
 */
public class StationInfo implements Serializable {
}
