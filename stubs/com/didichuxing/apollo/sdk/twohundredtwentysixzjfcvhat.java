// Stand-in for the remote-toggle SDK's hidden-name toggle type; IToggle extends it.
package com.didichuxing.apollo.sdk;

public interface twohundredtwentysixzjfcvhat {

    /**
     * Whether the toggle is allowed.
     */
    boolean twohundredtwentysixybxcbeql();

    /**
     * The toggle's experiment params, or null when it has none.
     */
    IExperiment twohundredtwentysixfbxgxf();
}
