/*
 * Three suspend functions each build a MultiLocaleRequestParam for a different API name, add the
 * current city id and the shared CommonParams set, then pass the request and the caller's callback
 * to HttpRequestManager. Each returns Unit, so any response reaches the caller only through that
 * callback. The calls share no state and need no set order.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.CityInfoProvider
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.HttpRequestManager
import com.didi.sdk.foundation.net.MultiLocaleRequestParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.NotificationUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has no fields; the city id and common parameters are read again on every call, so a city change
 * applies to the next request.
 */
class OrderBoomBiz {
    suspend fun requestAddNotice(
        boomDate: String,
        boomRange: String,
        callback: NetRequestCallback<BaseNetResponse?>?
    ) {
        // Building and sending the request run on Dispatchers.IO, not in the caller's context.
        withContext(Dispatchers.IO) {
            val request: MultiLocaleRequestParam = MultiLocaleRequestParam.Builder()
                .api("dOrderBoomNotice")
                .addParam(
                    "is_allow_out_push",
                    if (NotificationUtil.isOutPushAllowed()) 1 else 0
                )
                .addParam("boom_date", boomDate)
                .addParam("boom_range", boomRange)
                .addParam(
                    "city_id",
                    CityInfoProvider.getInstance().getCityId()
                )
                .addParams(CommonParams.getInstance().getParams())
                .build()
            // The callback is passed on unchanged, even when it is null.
            HttpRequestManager.getInstance().sendRequest(request, callback)
        }
    }

    /**
     * Sends only the city id and common parameters, with no date or range.
     */
    suspend fun requestPrivilegeChart(callback: NetRequestCallback<PrivilegeChartResponse?>?) {
        withContext(Dispatchers.IO) {
            val request: MultiLocaleRequestParam =
                MultiLocaleRequestParam.Builder().api("dOrderBoom")
                    .addParam(
                        "city_id",
                        CityInfoProvider.getInstance().getCityId()
                    )
                    .addParams(CommonParams.getInstance().getParams())
                    .build()
            HttpRequestManager.getInstance().sendRequest(request, callback)
        }
    }

    /**
     * Takes the same date and range as requestAddNotice but omits the push flag, and its callback
     * is typed to PrivilegeListResponse.
     */
    suspend fun requestPrivilegeList(
        boomDate: String,
        boomRange: String,
        callback: NetRequestCallback<PrivilegeListResponse?>?
    ) {
        withContext(Dispatchers.IO) {
            val request: MultiLocaleRequestParam = MultiLocaleRequestParam.Builder()
                .api("dOrderBoomPrivilege")
                .addParam("boom_date", boomDate)
                .addParam("boom_range", boomRange)
                .addParam(
                    "city_id",
                    CityInfoProvider.getInstance().getCityId()
                )
                .addParams(CommonParams.getInstance().getParams())
                .build()
            // The withContext block ends with this call, so the suspend function resumes once
            // sendRequest returns.
            HttpRequestManager.getInstance().sendRequest(request, callback)
        }
    }
}
