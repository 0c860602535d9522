/*
 * Defines a voice audio source with start and stop calls and a fetch that returns one frame as a
 * nullable byte array.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IVoiceDataSource {
    fun fetchPcm16kVoiceFrame(): ByteArray?;

    fun start()

    fun stop()
}
