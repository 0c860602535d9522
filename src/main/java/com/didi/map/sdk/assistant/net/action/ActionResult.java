/*
 * Declares an empty public class with no fields and only the implicit constructor.
 */
package com.didi.map.sdk.assistant.net.action;

public class ActionResult {
}
