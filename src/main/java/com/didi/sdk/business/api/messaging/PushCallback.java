package com.didi.sdk.business.api.messaging;

/**
 * A callback the business registers on the push bridge.
 */
public interface PushCallback {
}
