/*
 * Makes tagged loggers that write to the LogServiceProvider service; getLogger returns a new
 * Logger on each call.
 */
package com.didi.sdk.log;

import com.didi.sdk.business.api.LogServiceProvider;

/**
 * Tagged loggers over the app log.
 */
public class LoggerFactory {

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void info(String msg, Object... args) {
            // With no args the message is logged as is, so a lone % in it never reaches
            // String.format.
            LogServiceProvider.getLogService().info(tag, args.length == 0 ? msg : String.format(msg, args));
        }
    }
}
