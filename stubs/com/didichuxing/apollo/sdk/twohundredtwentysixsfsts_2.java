// Stand-in for the remote-toggle SDK's hidden-name entry: looks a toggle up in Apollo.
package com.didichuxing.apollo.sdk;

public class twohundredtwentysixsfsts_2 {

    public static twohundredtwentysixzjfcvhat twohundredtwentysixsfsts(String name) {
        return Apollo.getToggle(name);
    }
}
