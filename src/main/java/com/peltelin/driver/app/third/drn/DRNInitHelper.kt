/*
 * Builds a DRN configuration with network settings and registers it in the service registry during
 * application init.
 */
package com.peltelin.driver.app.third.drn

import android.app.Application
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.api.DrnConfig
import com.didi.sdk.business.api.ServiceRegistry
import com.didi.sdk.foundation.net.NetUtil
import com.peltelin.driver.app.third.net.NetParams

object DRNInitHelper {
    /**
     * 初始化DRN配置.
     *
     * @param app
     *            Application instance
     */
    @JvmStatic
    fun init(app: Application) {
        // Common params are converted once, at init. The providers are lambdas: the empty-params
        // provider returns an empty map, and the net-params provider calls
        // NetParams.getParams(true) each time it is invoked.
        ServiceRegistry.getInstance().register(
            DrnConfig.Builder()
                .setNetConfig(
                    DrnConfig.NetConfig.Builder()
                        .setCommonParams(NetUtil.toParams(CommonParams.getInstance().params))
                        .setEmptyParamsProvider { emptyMap<String, Any?>() }
                        .setNetParamsProvider { NetParams.getParams(true) }
                        .build()
                )
                .build(app)
        )
    }
}
