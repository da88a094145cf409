// Stand-in for the Microsoft Speech SDK's recogniser (its jar needs Android native libraries and the cloud service): every recognition ends canceled, as with no service.
package com.microsoft.cognitiveservices.speech

import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

enum class ResultReason { NoMatch, Canceled, TranslatedSpeech }

open class RecognitionResult internal constructor(val reason: ResultReason, internal val errorDetails: String) {
    fun close() {}
}

open class SpeechRecognitionResult internal constructor(reason: ResultReason, errorDetails: String) : RecognitionResult(reason, errorDetails)

/** The message that ends every recognition here. */
internal const val NO_SERVICE = "The speech service can't be reached from this build."

class SpeechRecognizer(
    private val speechConfig: SpeechConfig,
    private val autoDetectSourceLanguageConfig: AutoDetectSourceLanguageConfig,
    private val audioConfig: AudioConfig
) {
    fun recognizeOnceAsync(): Future<SpeechRecognitionResult> =
        CompletableFuture.completedFuture(SpeechRecognitionResult(ResultReason.Canceled, NO_SERVICE))

    fun close() {}
}

/** Without the service no language is detected, so the language is empty. */
class AutoDetectSourceLanguageResult private constructor(val language: String) {
    companion object {
        @JvmStatic
        fun fromResult(result: SpeechRecognitionResult) = AutoDetectSourceLanguageResult("")
    }
}

class CancellationDetails private constructor(val errorDetails: String) {
    companion object {
        @JvmStatic
        fun fromResult(result: RecognitionResult) = CancellationDetails(result.errorDetails)
    }
}

class NoMatchDetails private constructor(private val reason: ResultReason) {
    override fun toString() = "NoMatchDetails: $reason"

    companion object {
        @JvmStatic
        fun fromResult(result: RecognitionResult) = NoMatchDetails(result.reason)
    }
}
