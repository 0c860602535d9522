/*
 * Generic interface with no methods; T appears only in the type.
 */
package com.sdk.poibase.model;

public interface ResultCallback<T> {
}
