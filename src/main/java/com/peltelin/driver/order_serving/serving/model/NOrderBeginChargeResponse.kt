package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of the request that begins charging an order.
 */
class NOrderBeginChargeResponse : BaseNetResponse()
