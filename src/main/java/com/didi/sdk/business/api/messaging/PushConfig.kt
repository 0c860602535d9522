/*
 * Holds the settings push setup needs, created through the constructor, the fluent Builder, or the
 * companion build block, which applies a lambda to a fresh Builder. The nested Callback lets the
 * caller supply extra upload parameters and an optional NotificationConfigProvider giving titles
 * for connected, connecting and disconnected states.
 */
package com.didi.sdk.business.api.messaging

import android.app.Application

/**
 *  didi push 所需的配置
 *  @param app Application
 *  @param pushHost push 的 host
 *  @param needHandleKickOffError 是否处理push的kick off errorNo  业务方可以根据实际情况决策要不要处理。
 *  @param callback 由业务方提供
 */
class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?
) {
    class Builder {
        /**
         * Being lateinit, build() throws UninitializedPropertyAccessException if app() was never
         * called.
         */
        private lateinit var app: Application
        private var pushHost: String = ""
        private var needHandleKickOffError: Boolean = false
        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun pushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        /**
         * Once set, the callback cannot be reset to null through the Builder.
         */
        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): PushConfig {
            return PushConfig(
                app,
                pushHost,
                needHandleKickOffError,
                callback
            )
        }
    }

    interface Callback {
        fun getExtraPushUploadParams(): Map<String, Any?>?

        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    interface NotificationConfigProvider {
        fun getPushConnectedTitle(): String
        fun getPushConnectingTitle(): String
        fun getPushDisconnectedTitle(): String
    }


    companion object {
        /**
         * Example: PushConfig.build { app(a); pushHost(h) } yields needHandleKickOffError false
         * and callback null.
         */
        inline fun build(block: Builder.() -> Unit): PushConfig {
            return Builder().apply(block).build()
        }
    }
}
