/*
 * Declares an empty class that holds an empty static nested Config class.
 */
package com.didi.map.sdk.assistant.business;

public class SceneOptions {

    public static class Config {
    }
}
