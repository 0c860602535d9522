/*
 * Sends logout-related analytics events through the shared TrackService singleton, as static calls
 * usable from Java.
 */
package com.didi.sdk.foundation.passport.util

import com.didi.sdk.business.api.TrackService

class PassportTrackUtil {

    companion object {

        /**
         * 登出埋点
         */
        @JvmStatic
        fun trackLogoutEvent(scene: Int, params: String? = null) {
            // Both scene and params go into the event map, so a null params is sent as a null
            // value rather than dropped.
            TrackService.getInstance()
                .trackEvent(
                    "tech_kickoff_report",
                    mapOf("scene" to scene, "params" to params)
                )
        }

        /**
         * 登出成功埋点
         */
        @JvmStatic
        fun trackLogoutSucceedEvent() {
            TrackService.getInstance().trackSimpleEvent("hh_driver_login_en")
        }

    }

}
