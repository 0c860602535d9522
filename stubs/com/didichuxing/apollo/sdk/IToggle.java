// Stand-in for the remote-toggle SDK's toggle: an allow state and experiment params.
package com.didichuxing.apollo.sdk;

public interface IToggle extends twohundredtwentysixzjfcvhat {

    boolean allow();

    default boolean isAllow() {
        return allow();
    }

    default boolean isAllowed() {
        return allow();
    }

    @Override
    default boolean twohundredtwentysixybxcbeql() {
        return allow();
    }

    /**
     * Never null: a toggle without params answers each param with the caller's default.
     */
    IExperiment getExperiment();

    default IExperiment getConfig() {
        return getExperiment();
    }
}
