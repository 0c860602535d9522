/*
 * Exposes the shared app logger through a static logger accessor.
 */
package com.didi.sdk.business.api;

public class BusinessApi {

    public static LogService logger() {
        return LogService.getLogger();
    }
}
