/*
 * Exposes the shared LogService through a static getInstance accessor.
 */
package com.didi.sdk.business.api;

public class LogApi {

    public static LogService getInstance() {
        return LogService.getLogger();
    }
}
