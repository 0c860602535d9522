/*
 * Declares a namespace interface that holds an empty nested Poi type.
 */
package com.didi.sdk.business.api;

public interface MapServiceProvider {

    /**
     * A place on an order's route.
     */
    interface Poi {
    }
}
