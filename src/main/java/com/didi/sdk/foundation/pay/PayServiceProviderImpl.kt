/*
 * Holds pay result listeners in a copy-on-write list, so iterating it while listeners are added or
 * removed never throws.
 */
package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 支付结果的监听者，支付push到达时逐个通知
 */
object PayServiceProviderImpl {

    @JvmField
    val listeners = CopyOnWriteArrayList<PayResultListener>()

    fun interface PayResultListener {
        fun onPayResult(oid: String, success: Boolean, message: String)
    }
}
