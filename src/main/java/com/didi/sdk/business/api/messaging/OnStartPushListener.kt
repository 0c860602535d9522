/*
 * Single-method service contract; the Boolean argument is the only data passed.
 */
package com.didi.sdk.business.api.messaging

import com.didichuxing.foundation.service.annotation.ServiceInterface

/**
 * push 启动时的回调，isOffline 表示当前是否处于离线状态。
 * 业务方关心的就是自己的页面交互逻辑。页面是否可以点击等。
 */
@ServiceInterface
interface OnStartPushListener {
    fun onStartPush(isOffline: Boolean)
}
