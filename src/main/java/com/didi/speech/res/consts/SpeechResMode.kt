/*
 * Distinct integer codes selecting which event triggers a speech resource update.
 */
package com.didi.speech.res.consts

object SpeechResMode {
    /**
     * 升级页操作触发更新
     */
    const val MODE_DEFAULT = 0

    /**
     * 基座启动触发更新
     */
    const val MODE_LAUNCH = 1

    /**
     * 调用业务服务时触发更新更新
     */
    const val MODE_LAZY = 2
}
