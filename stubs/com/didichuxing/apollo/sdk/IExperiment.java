// Stand-in for the remote-toggle SDK's experiment: named params, the caller's default for a missing one.
package com.didichuxing.apollo.sdk;

public interface IExperiment {

    <T> T getParam(String name, T defaultValue);

    default <T> T twohundredtwentysixsfsts(String name, T defaultValue) {
        return getParam(name, defaultValue);
    }
}
