/*
 * Defines a source-retained annotation whose companion holds three integer show-type codes, 0, 1
 * and 2.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {
    companion object {
        const val SHOW_TYPE_NORMAL_LISTEN = 0
        const val SHOW_TYPE_ABNORMAL = 1
        const val SHOW_TYPE_NORMAL_DEFAULT = 2
    }
}
