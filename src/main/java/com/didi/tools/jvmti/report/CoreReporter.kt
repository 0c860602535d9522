/*
 * Implements Reporter by passing events to Omega.trackEvent and defines shared parameter names and
 * state values for report maps. The single-argument report applies the fixed default event key.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

/**
 * 对omega的抽象
 */
object CoreReporter : Reporter {
    private const val REPORT_KEY = "tech_jvmti_apm"

    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"

    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"

    /**
     * 上报数据使用的时对其压缩过的，压缩后的大小
     */
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"

    const val JVMTI_STATE = "jvmti_state"
    // state 参数预设的几个值

    const val ENABLE = "enable"
    const val DISABLE = "disable"
    const val ERROR = "error"

    const val INFO = "info"

    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }

    /**
     * 使用默认key进行上报
     *
     * @param value 数据
     */
    fun report(value: Map<String, Any>) {
        // Delegates to the override above, so both report paths end in Omega.trackEvent with the
        // map passed as is.
        this.report(REPORT_KEY, value)
    }
}
