/*
 * Service contract: an implementer names one Int message type and receives its payload string,
 * possibly null.
 */
package com.didi.sdk.business.api.messaging

import com.didichuxing.foundation.service.annotation.ServiceInterface

// key-value type推送的监听器
// 如果push中有所需的msg，业务可以实现这个接口
@ServiceInterface
interface CommonDiPushListener {
    fun getTargetMsgType(): Int

    @Throws(Throwable::class)
    fun onReceived(msg: String?)
}
