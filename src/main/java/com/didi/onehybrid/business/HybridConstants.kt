/*
 * Holds compile-time constants shared by the hybrid layer: switch flags, cache limits, URL
 * parameter names, monitoring keys, error codes and a JavaScript template. INJECT_METRICS_SCRIPT
 * is a javascript: URL with eight %s slots, filled in order by String.format-style formatting. The
 * first slot, webviewLoadTime, is inserted bare as a JavaScript expression. The other seven land
 * inside single quotes, so their values must not contain quotes.
 */
package com.didi.onehybrid.business

object HybridConstants {
    /**
     * Switches are encoded as Int 0 for off and 1 for on. VALUE_ZERO and VALUE_ONE below are the
     * String forms.
     */
    const val FLAG_OFF = 0  // 关
    const val FLAG_ON = 1   // 开

    const val FIVE = 5
    const val THREE = 3
    const val ONE = 1
    /**
     * DEFAULT_MODE refers to ONE, which must be declared above it.
     */
    const val DEFAULT_MODE = ONE

    const val VALUE_ZERO = "0"
    const val VALUE_ONE = "1"

    const val ZERO_RATIO = 0.0f  // 0 比率
    const val LOW_MEMORY_SIZE_RATIO = 0.1f  // 低内存阈值

    /**
     * 150 * 1024 is first computed as Int 153600, then multiplied by 1024L to give the Long
     * 157286400 bytes (150 MiB).
     */
    const val MAX_CACHE_BYTES = 150 * 1024 * 1024L  // 缓存池容量上限
    const val FUSION_CACHE_NAME = "fusioncache" // 缓存池名称

    const val PARAM_KEY_DEFAULT = "param"
    const val PARAM_VALUE_KEY = "param_value"
    const val PARAM_KEY_NAME = "param_key"

    const val FROM_PARAM = "from"
    const val PATH_PARAM = "path"

    const val VERSION_TWO =  2
    /**
     * Holds the same value as VERSION_TWO.
     */
    const val VERSION_TWO_ALT = 2

    const val FUSION_KIT_UA = "FusionKit/2.0.0"

    const val CACHE_TYPE = "cache"
    const val OFFLINE_TYPE = "offline"
    const val NET_TYPE = "net"

    const val SOURCE_PARAM_NAME = "fusion_source"

    //监控信息
    const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"
    const val OFFLINE_EVENT_KEY = "fusion_offline_event"
    const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"

    //版本号
    const val VERSION_CODE = 202206

    /**
     * Standard CORS response header naming which origins may read the response.
     */
    const val HEADER_ACCESS_CONTROL_ORIGIN = "Access-Control-Allow-Origin"

    /**
     * 动态注入window.FKMetrics 数据
     */
    const val INJECT_METRICS_SCRIPT =
                               "javascript:(function () { \n" +
                               "                             window.FKMetrics={}; \n" +
                               "                              window.FKMetrics.webviewLoadTime = %s;\n" +
                               "                               window.FKMetrics.behavior_id='%s'; \n" +
                               "                               window.FKMetrics.launch_state='%s'; \n" +
                               "                               window.FKMetrics.net_state='%s'; \n" +
                               "                               window.FKMetrics.brand='%s'; \n" +
                               "                               window.FKMetrics.async_load='%s'; \n" +
                               "                               window.FKMetrics.login_state='%s'; \n" +
                               "                               window.FKMetrics.prior_start_web='%s'; \n" +
                               "                              })();"

    //监控的技术标识
     const val SENSITIVE_MONITOR_TECH="tech_sensitive_param_monitor"
     const val WEB_PERFORMANCE_MONITOR_TECH="tech_fusion_web_performace"
     const val  DEBUG_MONITOR_KEY ="webview_debug_monitor_enable"

     const val ELEVEN = 11

     //assembler、delegate、whiteChecker的key值
     const val ASSEMBLER_NAME ="webAssembler"
     const val DELEGATE_NAME ="webDelegate"
     const val WHITE_CHECKER_NAME ="whiteChecker"

     // 错误码
     const val ERROR_CODE_400: String = "400"
     const val ERROR_CODE_401: String = "401"
     const val ERROR_CODE_402: String = "402"
     const val ERROR_CODE_403: String = "403"
     /**
      * Unlike the String codes above, this one is an Int, so it cannot be compared with them
      * directly.
      */
     const val ERROR_CODE_UNKNOWN: Int = 10023
     const val FOUR: Int = 4
}
