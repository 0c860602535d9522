// Stand-in for React Native's host of the JS engine.
package com.facebook.react;

/**
 * Declares no methods here, unlike React Native's ReactHost, which has methods such as start and
 * createSurface.
 */
public interface ReactHost {
}
