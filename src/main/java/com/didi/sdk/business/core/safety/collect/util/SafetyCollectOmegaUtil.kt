/*
 * Sends safety collection tracking events through OmegaTracker, here a Bluetooth collection
 * timeout.
 */
package com.didi.sdk.business.core.safety.collect.util

import com.didi.sdk.business.api.OmegaTracker

import kotlin.jvm.JvmStatic

object SafetyCollectOmegaUtil {

    /**
     * 安全采集BT，超时
     */
    @JvmStatic
    fun hh_safety_collect_timeout_bt(collectType: Int, timeoutSecond: Long) {
        // The event name matches the method name, with type and seconds attached.
        OmegaTracker.getInstance().trackEvent(
            "hh_safety_collect_timeout_bt",
            mapOf("collect_type" to collectType, "timeout_second" to timeoutSecond)
        )
    }
}
