/*
 * Declares a single no-argument callback method that returns nothing.
 */
package com.didi.map.sdk.assistant.business;

public interface SceneCallback {
    void onCallback();
}
