package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener

/**
 * 支付push [DriverMsgPayReq] 的监听器
 */
abstract class PayDiPushListener : DiPushListener<DriverMsgPayReq>
