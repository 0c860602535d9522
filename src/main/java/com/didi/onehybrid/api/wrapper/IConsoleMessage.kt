/*
 * Describes a console message apart from the web engine: its level, which may be null, its text,
 * source and line, plus the engine's own object.
 */
package com.didi.onehybrid.api.wrapper

/**
 * 内核无关的 console 消息
 */
interface IConsoleMessage {
    /**
     * Same names as the platform's ConsoleMessage.MessageLevel, so wrappers map by name.
     */
    enum class MessageLevel { TIP, LOG, WARNING, ERROR, DEBUG }

    fun getMessageLevel(): MessageLevel?

    fun message(): String?

    fun sourceId(): String?

    fun lineNumber(): Int

    fun getOriginEntity(): Any?
}
