// Stand-in for the Microsoft Speech SDK's translation recogniser (its jar needs Android native libraries and the cloud service): every translation ends canceled, as with no service.
package com.microsoft.cognitiveservices.speech.translation

import com.microsoft.cognitiveservices.speech.NO_SERVICE
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class SpeechTranslationConfig private constructor(subscriptionKey: String, region: String) : SpeechConfig(subscriptionKey, region) {
    /**
     * The languages are only stored and nothing reads them, whereas the Speech SDK sends them to
     * the service to set the spoken language and the translation languages.
     */
    private var recognitionLanguage: String? = null
    private val targetLanguages = mutableListOf<String>()

    fun setSpeechRecognitionLanguage(language: String) {
        recognitionLanguage = language
    }

    fun addTargetLanguage(language: String) {
        targetLanguages += language
    }

    companion object {
        @JvmStatic
        fun fromSubscription(subscriptionKey: String, region: String) = SpeechTranslationConfig(subscriptionKey, region)
    }
}

class TranslationRecognitionResult internal constructor(reason: ResultReason, errorDetails: String, val translations: Map<String, String>) :
    SpeechRecognitionResult(reason, errorDetails)

class TranslationRecognizer(private val config: SpeechTranslationConfig, private val audioConfig: AudioConfig) {
    fun recognizeOnceAsync(): Future<TranslationRecognitionResult> =
        CompletableFuture.completedFuture(TranslationRecognitionResult(ResultReason.Canceled, NO_SERVICE, emptyMap()))

    fun close() {}
}
