/*
 * Reports whether result-notify perf tracking is on, reading its toggle on each call and
 * defaulting to false.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

import com.didi.sdk.business.api.ApolloServiceProvider

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"
    /**
     * 是否打点
     */
    @JvmStatic
    fun allowTrack(): Boolean  =
            ApolloServiceProvider.getApolloService().getToggle("hhdriver_broadorder_result_notify_perf_track", false).isAllowed()

}
