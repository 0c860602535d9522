package com.peltelin.driver.app.third.net

import com.didi.sdk.business.api.CityInfoProvider
import com.didi.sdk.business.api.CommonParams

object NetParams {

    /**
     * The params of the app's own requests, read on each call; with common, CommonParams' too.
     */
    @JvmStatic
    fun getParams(withCommon: Boolean): Map<String, Any?> {
        val params = HashMap<String, Any?>()
        if (withCommon) {
            params.putAll(CommonParams.getInstance().params)
        }
        params["city_id"] = CityInfoProvider.getInstance().cityId
        return params
    }
}
