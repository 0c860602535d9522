package com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger

import android.os.Bundle

import com.didi.sdk.business.api.LogApi
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.util.KeyConstants

/**
 * Waiting for the passenger of one order; charging that order begins the trip and ends the wait.
 */
abstract class BaseWaitPassengerState {
    protected var oid: String? = null

    open fun enter(data: Bundle?) {
        oid = data?.getString(KeyConstants.paramsOid)
        LogApi.getInstance().info("BaseWaitPassengerState enter oid = $oid")
    }

    open fun exit() {
        LogApi.getInstance().info("BaseWaitPassengerState exit oid = $oid")
        oid = null
    }

    /**
     * An answer for another order, or one that comes after exit, is dropped; a failed one leaves
     * the state waiting.
     */
    open fun handleChargeResponse(response: NOrderBeginChargeResponse?, requestOid: String?) {
        if (oid == null || requestOid != oid) {
            LogApi.getInstance().info("BaseWaitPassengerState charge response of $requestOid dropped")
            return
        }
        if (response == null || response.errno != 0) {
            LogApi.getInstance().info("BaseWaitPassengerState begin charge failed: ${response?.errmsg}")
            return
        }
        exit()
    }
}
