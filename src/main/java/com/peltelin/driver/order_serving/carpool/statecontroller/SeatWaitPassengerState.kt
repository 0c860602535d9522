/*
 * Extends the base wait-for-passenger state. Enter and exit run the base behaviour first and then
 * log. After the base class handles a begin-charge response, the state broadcasts
 * action_route_plan_query so receivers re-query the route plan.
 */
package com.peltelin.driver.order_serving.carpool.statecontroller

import android.content.Intent
import android.os.Bundle

import com.didi.sdk.business.api.LogApi
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger.BaseWaitPassengerState

class SeatWaitPassengerState : BaseWaitPassengerState() {

    override fun enter(data: Bundle?) {
        super.enter(data)
        LogApi.getInstance().info("SeatWaitPassengerState enter")
    }

    override fun exit() {
        super.exit()
        LogApi.getInstance().info("SeatWaitPassengerState exit")
    }


    override fun handleChargeResponse(
        response: NOrderBeginChargeResponse?,
        requestOid: String?
    ) {
        // Base handling runs first. The broadcast is sent on every call, whatever the response or
        // requestOid, null included.
        super.handleChargeResponse(response, requestOid)
        // 发送通知重新查询路线规划
        BroadcastUtil.sendBroadcast(Intent("action_route_plan_query"))
    }
}
