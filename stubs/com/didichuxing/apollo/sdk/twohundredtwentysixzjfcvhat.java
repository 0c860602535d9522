// Stand-in for the remote-toggle SDK's hidden-name toggle type; IToggle extends it.
package com.didichuxing.apollo.sdk;

public interface twohundredtwentysixzjfcvhat {

    boolean twohundredtwentysixybxcbeql();

    IExperiment twohundredtwentysixfbxgxf();
}
