/*
 * Offers two static accessors that both return the same shared LogService.
 */
package com.didi.sdk.business.api;

public class LogServiceProvider {

    public static LogService getInstance() {
        return LogService.getLogger();
    }

    public static LogService getLogService() {
        return LogService.getLogger();
    }
}
