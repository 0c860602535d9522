/*
 * Adapts an Android WebView ConsoleMessage, which may be null, to IConsoleMessage. Each query is
 * forwarded to the wrapped object, with null or -1 returned when no message is wrapped.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.ConsoleMessage
import com.didi.onehybrid.api.wrapper.IConsoleMessage

class ConsoleMessageWrapper(val origin: ConsoleMessage?) : IConsoleMessage {

    override fun getMessageLevel(): IConsoleMessage.MessageLevel? {
        val messageLevel = origin?.messageLevel()?.name
        // Converts the platform level to IConsoleMessage.MessageLevel by constant name, so the two
        // enums must share names. valueOf throws for any name the target enum lacks.
        return if (messageLevel.isNullOrEmpty()) null else IConsoleMessage.MessageLevel.valueOf(
            messageLevel
        )
    }

    override fun message(): String? {
        return origin?.message()
    }

    override fun sourceId(): String? {
        return origin?.sourceId()
    }

    override fun lineNumber(): Int {
        return origin?.lineNumber() ?: -1
    }

    override fun getOriginEntity(): Any? {
        return this.origin
    }
}
