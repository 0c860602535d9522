// Stand-in for the React Native host's container type.
package com.facebook.drn.api;

public interface RNContainer {
}
