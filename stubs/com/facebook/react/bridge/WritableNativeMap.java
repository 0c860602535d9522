// Stand-in for React Native's map handed to JS.
package com.facebook.react.bridge;

/**
 * Empty in this stub, unlike React Native, whose WritableNativeMap has putString, putInt and
 * similar methods.
 */
public class WritableNativeMap {
}
