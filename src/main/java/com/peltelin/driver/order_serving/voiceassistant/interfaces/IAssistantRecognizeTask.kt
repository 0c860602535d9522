/*
 * Adds to the base recognition task contract a call that starts assistant speech recognition.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IAssistantRecognizeTask : IRecognizeTask {
    /**
     * 开始识别
     */
    fun startAsr(
        timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int,
        recognitionList: List<String?>?
    );
}
