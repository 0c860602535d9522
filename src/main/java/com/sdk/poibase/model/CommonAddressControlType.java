/*
 * Serializable class with no fields, so its serialized form holds no state.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class CommonAddressControlType implements Serializable {
}
