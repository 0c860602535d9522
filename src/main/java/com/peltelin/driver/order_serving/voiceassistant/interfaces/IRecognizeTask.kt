/*
 * Defines a recognition task's setup, cancellation and release; init returns an IRecognizeTask, so
 * calls can chain after it.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    /**
     * 初始化
     */
    fun init(): IRecognizeTask


    /**
     * 取消识别
     * @param needCallback 是否给上层callback
     */
    fun cancelRecognizeTask(needCallback: Boolean)


    fun release()
}
