// Stand-in for React Native's rendering surface.
package com.facebook.react.interfaces.fabric;

/**
 * Declares no methods here, unlike React Native's ReactSurface, which has start, stop and getView
 * among others.
 */
public interface ReactSurface {
}
