// Stand-in for the Microsoft Speech SDK's audio input (its jar needs Android native libraries): names the WAV file to recognise.
package com.microsoft.cognitiveservices.speech.audio

class AudioConfig private constructor(private val path: String) {
    fun close() {}

    companion object {
        @JvmStatic
        fun fromWavFileInput(fileName: String) = AudioConfig(fileName)
    }
}
