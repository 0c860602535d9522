/*
 * Declares an empty public class that has no state and only the default constructor.
 */
package com.didi.map.sdk.assistant.ui;

public class WakeScene {
}
