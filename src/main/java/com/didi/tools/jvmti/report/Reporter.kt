package com.didi.tools.jvmti.report

/**
 * 埋点上报的接口
 */
interface Reporter {
    /**
     * 对指定key上报info
     *
     * @param key   key
     * @param info  上报的数据
     */
    fun report(key: String, info: Map<String, Any>)
}
