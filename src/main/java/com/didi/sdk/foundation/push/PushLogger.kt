/*
 * Writes push log lines at info level through the shared LogUtil instance.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LogUtil

object PushLogger {

    @JvmStatic
    fun log(tag: String, msg: String) {
        LogUtil.getInstance().info(tag, msg)
    }
}
