/*
 * Declares an empty callback interface, so an implementer supplies no methods.
 */
package com.didi.map.sdk.assistant;

public interface ExitCallback {
}
