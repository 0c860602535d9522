/*
 * Counts location-stream upload errors and emits one tracking event each time the count reaches a
 * limit read from a remote toggle. The companion's init registers itself as that toggle's listener
 * and loads the limit, and later toggle changes reload it. Callers pass each failure to
 * trackLocReportErr. resetLocReportErrCount clears the count, so only failures since the last
 * reset or emitted event are counted.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didi.sdk.business.api.ToggleServices
import com.didi.sdk.business.api.TrackServices
import com.didichuxing.apollo.sdk.IToggle

class LocationReportTrackUtil {

    companion object : ToggleServiceProvider.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        /**
         * 坐标流上传异常次数上限
         */
        private var locUploadErrCountLimit = 0

        /**
         * Failures counted since the last reset or the last emitted event.
         */
        private var locUploadErrCount = 0

        /**
         * Error codes passed as errType and sent as the event's err_type value.
         */
        const val ERR_TYPE_LOC_EMPTY = 1
        const val ERR_TYPE_REPORT_EXCEPTION = 2
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4

        init {
            val toggleFeature = ToggleServices.getProvider()
                .getToggle("kfdriver_mixing_err_report", false, this)
            refreshLocReportErrCountLimit(toggleFeature)
        }

        /**
         * 重置坐标流上传失败次数
         */
        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        /**
         * 坐标流上报异常，错误统计
         */
        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // A limit of zero or less disables monitoring, so failures are not even counted.
            if (locUploadErrCountLimit <= 0) {
                return
            }

            // With limit 3, the first two calls only increment; the third logs, tracks an event
            // carrying that call's errType, and zeroes the count.
            locUploadErrCount++

            if (locUploadErrCount >= locUploadErrCountLimit) {
                LogService.getLogger().log("${TAG}坐标流上报异常（已连续失败${locUploadErrCount}次）")
                TrackServices.getTracker().trackEvent("tech_loc_report_fail", mapOf("err_type" to errType))
                locUploadErrCount = 0
            }
        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            // The limit comes from the toggle's loc_report_err_count_down parameter when the
            // toggle check passes; otherwise, or if the parameter holder is null, it is 0, which
            // turns tracking off.
            locUploadErrCountLimit = if (toggle.twohundredtwentysixybxcbeql()) {
                toggle.twohundredtwentysixfbxgxf()?.twohundredtwentysixsfsts("loc_report_err_count_down", 0) ?: 0
            } else {
                0
            }
            if (locUploadErrCountLimit > 0) {
                LogService.getLogger().log("${TAG}坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                LogService.getLogger().log("${TAG}坐标流上传异常监控已禁用")
            }
        }

        /**
         * Runtime-retained marker for errType parameters; it does not itself restrict which values
         * are passed.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class LocReportErrType
    }
}
