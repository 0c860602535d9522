/*
 * Describes, apart from the web engine, whether a renderer crashed, its priority at exit, and the
 * engine's own object.
 */
package com.didi.onehybrid.api.wrapper

/**
 * 内核无关的渲染进程退出信息
 */
interface RenderProcessGoneInfo {
    fun didCrash(): Boolean

    fun rendererPriorityAtExit(): Int

    fun getOriginEntity(): Any?
}
