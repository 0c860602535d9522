/*
 * Checks that SpeechResType sorts resource constants into TTS and assistant kinds, and does not
 * take an assistant resource for a TTS one.
 */
package com.didi.speech.res.consts

import org.junit.Assert.*
import org.junit.Test

class SpeechResTypeTest {
    @Test fun ttsAndAssistantTypesGoByPrefix() {
        assertTrue(SpeechResType.isTTSRes(SpeechResType.RES_TTS_MODEL_HTS))
        assertTrue(SpeechResType.isAssistantRes(SpeechResType.RES_ASSISTANT_WAKEUP))
        assertFalse(SpeechResType.isTTSRes(SpeechResType.RES_ASSISTANT_WORD))
    }
}
