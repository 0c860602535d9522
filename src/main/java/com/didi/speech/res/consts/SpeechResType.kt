/*
 * Names speech resource types and classifies a type string by its leading prefix.
 */
package com.didi.speech.res.consts

object SpeechResType {
    /*------------------tts-------------*/
    private const val RES_TTS_MODEL_PREFIX = "tts"
    const val RES_TTS_MODEL_NEW = "tts_new"
    const val RES_TTS_MODEL_HTS = "tts_hts"

    /**
     * Any string starting with "tts", not only the two constants above, counts; the check is
     * case-sensitive.
     */
    fun isTTSRes(resType: String): Boolean {
        return resType.startsWith(RES_TTS_MODEL_PREFIX)
    }

    /*------------------assistant-------------*/
    private const val RES_ASSISTANT_PREFIX = "assistant"
    const val RES_ASSISTANT_WORD = "assistant_word"
    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"

    /**
     * Same prefix rule: "assistant_word" passes, "Assistant" does not.
     */
    fun isAssistantRes(resType: String): Boolean {
        return resType.startsWith(RES_ASSISTANT_PREFIX)
    }
}
