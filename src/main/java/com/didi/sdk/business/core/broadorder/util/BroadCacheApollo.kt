/*
 * Holds the broad-order cache expiry, read from the kfdriver_broadorder_cache toggle's
 * cache_expire_time_second param. The init block registers an observer that refreshes the value on
 * every toggle change, then applies the returned toggle once so the value is set before first use.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.LogServiceProvider
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"

    /**
     * Default of 3600 seconds (one hour), used when the config lacks the param.
     */
    private const val maxOrderLifeSecond = 60 * 60

    private var cacheExpireTimeSecond = 0

    init {
        // Re-read the config whenever the toggle changes
        val toggle = ApolloServiceProvider.getApolloService().observeToggle(
            "kfdriver_broadorder_cache") {
            refreshConfig(it)
        }
        refreshConfig(toggle)
    }

    /**
     * 缓存过期时间（ms)
     */
    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // Multiplies as Long, so 3600 becomes 3600000 ms without Int overflow.
        return cacheExpireTimeSecond * 1000L
    }

    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond = toggle.getConfig().getParam("cache_expire_time_second", maxOrderLifeSecond)
        LogServiceProvider.getLogService().info(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }

}
