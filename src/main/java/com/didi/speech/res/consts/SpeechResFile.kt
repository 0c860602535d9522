/*
 * Holds the speech resource root directory name, visible only within this module.
 */
package com.didi.speech.res.consts

internal object SpeechResFile {
    const val RES_ROOT_DIR = "speech_res"
}
