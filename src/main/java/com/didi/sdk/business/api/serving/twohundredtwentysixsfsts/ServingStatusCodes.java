/*
 * Three order states: idle 0, active 1, done 2.
 */
package com.didi.sdk.business.api.serving.twohundredtwentysixsfsts;

public interface ServingStatusCodes {

    int stateIdle = 0;

    int stateActive = 1;

    int stateDone = 2;
}
