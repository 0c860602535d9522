/*
 * Generic service contract: an implementer lists several Int message types and gets messages as
 * DmcMsg<T>; onReceived may throw.
 */
package com.didi.sdk.business.api.messaging

import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.didichuxing.foundation.service.annotation.ServiceInterface

// dmc-type维度的推送监听。如果push信道有所需的msg，且该msg属于dmc-type维度，业务可以实现这个接口
@ServiceInterface
interface DmcDiPushListener<T> {
    fun getTargetMsgTypes(): IntArray

    @Throws(Throwable::class)
    fun onReceived(dmcMsg: DmcMsg<T>)
}
