/*
 * Wraps a push message body of any type in a final field that the constructor sets once.
 */
package com.didi.sdk.business.api.messaging.model;

/**
 * A dmc-type push message; data is its parsed body, null when the message has none.
 */
public class DmcMsg<T> {
    public final T data;

    public DmcMsg(T data) {
        this.data = data;
    }
}
