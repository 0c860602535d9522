/*
 * Logs the message unformatted under the tag, through a new tagged Logger.
 */
package com.didi.sdk.map.common.base.mapconfig;

import com.didi.sdk.log.LoggerFactory;

public class SensingUtil {

    public static void log(String tag, String msg) {
        LoggerFactory.getLogger(tag).info(msg);
    }
}
