/*
 * Declares one readiness check, isReady, on a @ServiceProvider-annotated interface.
 */
package com.didi.sdk.audiorecorder.service;

import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider
public interface RecorderChecker {

    boolean isReady();

}
