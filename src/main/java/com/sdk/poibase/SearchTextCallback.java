/*
 * Interface with no methods; a class fulfils it merely by declaring it.
 */
package com.sdk.poibase;

public interface SearchTextCallback {
}
