/*
 * Gathers the location engine's settings into an immutable config built through Builder. Every
 * property is read once from the builder at construction: unset ones stay null, and enabled
 * defaults to false. The Delegate answers questions whose answers can change while running:
 * whether the driver is online or serving, and a city-update provider with host, path, debug flag,
 * interval and retry limit.
 */
package com.didi.sdk.business.api

import android.app.Application
import com.didi.sdk.foundation.protobuf.SourceType

/**
 * The location engine's settings, with the delegate that answers its live questions.
 */
class LocationConfig private constructor(builder: Builder) {
    /**
     * The constructor is private, so build is the only way to create a config, and it takes the
     * builder's values as they are at that moment.
     */
    val application: Application? = builder.application
    val sourceType: SourceType? = builder.sourceType
    val channel: String? = builder.channel
    val enabled: Boolean = builder.enabled
    val key: String? = builder.key
    val delegate: Delegate? = builder.delegate

    interface Delegate {
        fun getCityUpdateProvider(): CityUpdateProvider

        fun isOnline(): Boolean

        fun isServing(): Boolean

        interface CityUpdateProvider {
            fun getHost(): String

            fun getPath(): String

            fun isDebug(): Boolean

            fun getUpdateInterval(): Long

            fun getMaxRetryCount(): Int
        }
    }

    class Builder {
        /**
         * The properties are internal so that LocationConfig can read them, while code outside the
         * module goes through the chaining setters.
         */
        internal var application: Application? = null
        internal var sourceType: SourceType? = null
        internal var channel: String? = null
        internal var enabled = false
        internal var key: String? = null
        internal var delegate: Delegate? = null

        fun setApplication(application: Application) = apply { this.application = application }

        fun setSourceType(sourceType: SourceType) = apply { this.sourceType = sourceType }

        fun setChannel(channel: String) = apply { this.channel = channel }

        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun setKey(key: String) = apply { this.key = key }

        fun setDelegate(delegate: Delegate) = apply { this.delegate = delegate }

        fun build() = LocationConfig(this)
    }
}
