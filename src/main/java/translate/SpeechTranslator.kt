/*
 * Translates text through the Microsoft Translator REST endpoint and translates recorded speech
 * through the Azure Speech SDK, reporting each outcome as a TranslateResult passed to a callback.
 * For audio, handleUri decodes a protobuf request from the Flutter channel and hands its URL to
 * translateAudioUrl. That method resolves a local file or downloads a remote one, then
 * recognizeAndTranslate runs on the shared cached pool. It first auto-detects the spoken language
 * with a one-shot recognizer, then runs a translation recognizer into the saved language code and
 * posts the result to the main thread. register must run before channel calls reach handleUri.
 */
package translate

import amplify.AmplifyManager
import app.MainThread
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import app.http2.HttpRequest
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import ce.R
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.Translate
import com.dalvetro.foundation.utils.json.DCJsonParser
import config.AppSettings
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageConfig
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageResult
import com.microsoft.cognitiveservices.speech.CancellationDetails
import com.microsoft.cognitiveservices.speech.NoMatchDetails
import com.microsoft.cognitiveservices.speech.PropertyId
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import com.microsoft.cognitiveservices.speech.translation.SpeechTranslationConfig
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognitionResult
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognizer
import language.Language
import language.LanguageManager
import router.UriHandler
import service.ServiceProvider
import ui2.appendQueryParams
import java.io.File
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * 文本翻译
 * https://api.cognitive.microsofttranslator.com/translate?api-version=3.0
 * body=[{'Text':'你好'}]
 * headers=['Ocp-Apim-Subscription-Key': KEY, 'Ocp-Apim-Subscription-Region': REGION, 'content-type': 'application/json']
 *
 * 语音识别
 * 先自动检测源语言，再翻译成目标语言
 */
object SpeechTranslator : UriHandler {

    /**
     * Unbounded cached pool shared by recognizeAndTranslate and submitTask; each submitTask keeps
     * one thread busy while it blocks on its future.
     */
    private val executor = Executors.newCachedThreadPool()

    /**
     * Callback pair for submitTask; as a fun interface a lambda can supply just onResult, and
     * onError then does nothing.
     */
    fun interface TaskResultListener<T> {
        fun onResult(taskResult: T)

        /** The task failed instead of giving a result. */
        fun onError(error: Exception) {}
    }

    /**
     * Waits on the future on a pool thread so the caller returns at once; a failing get calls only
     * onError, otherwise only onResult runs.
     */
    private fun <T> submitTask(future: Future<T>, listener: TaskResultListener<T>) {
        executor.submit {
            val result = try {
                future.get()
            } catch (e: Exception) {
                listener.onError(e)
                // Leaves only the submitted lambda, so onResult is skipped once onError has run.
                return@submit
            }
            listener.onResult(result)
        }
    }

    fun register() {
        // Attaches this object as the handler for translateAudio calls arriving through the
        // channel service.
        ServiceProvider.getChannelService().addHandler(Channel.ChannelMethods.translateAudio, this)
    }

    fun translateText(
        text: String,
        fromLanguage: String?,
        toLanguage: String?,
        callback: (TranslateResult) -> Unit,
    ) {
        val sp = ServiceProvider
        val subscriptionKey = AppSettings.getAppConfig()?.ocpApimSubscriptionKey ?: ""
        val region = AppSettings.getAppConfig()?.ocpApimSubscriptionRegion ?: ""
        // With toLanguage null and a language tag of "fr", the query gets to=fr; the map is copied
        // to a mutable one so "from" can be added only when given.
        val params = mapOf("to" to (toLanguage ?: LanguageManager.getLanguageTag()))
            .toMutableMap()
        // Without fromLanguage no "from" parameter is sent and the source language is left to the
        // service.
        fromLanguage?.let { params["from"] = it }
        val url = ("https://api.cognitive.microsofttranslator.com/translate?api-version=3.0").appendQueryParams(params
        )
        // Request body is a JSON array with one object holding the text, and the reply is read as
        // a list of maps.
        val body = DCJsonParser.toJson(listOf(mapOf("Text" to text)))
        val headers = mapOf(
            "Ocp-Apim-Subscription-Key" to subscriptionKey,
            "Ocp-Apim-Subscription-Region" to region,
            "content-type" to "application/json",
        )
        val req = HttpRequest.jsonRequest<List<Map<*, *>>>(url, body, headers = headers)
        sp.getHttpService().request(req) {
            // Three outcomes: code 0 with data goes to parseTranslation, code 0 without data gives
            // -1, and any other code goes to parseError; the original text is passed along in both
            // parse cases.
            callback.invoke(
                if (it.code == 0) {
                    if (it.data != null) {
                        TranslateResult.parseTranslation(it.data, text)
                    } else {
                        TranslateResult(-1, "Data type error")
                    }
                } else {
                    TranslateResult.parseError(it.error, text)
                }
            )
        }
    }

    fun translateAudioUrl(audioUrl: String, callback: (TranslateResult) -> Unit) {
        // Recognition waits for the speech service, so it runs on the pool, not the caller's thread.
        fun translate(localFile: File, audioUrl: String) = executor.execute {
            recognizeAndTranslate(localFile, audioUrl, callback)
        }
        // Chosen by prefix: "file" URIs are read in place, "http" also covers "https" and triggers
        // a download, and anything else fails at once with -2 on the caller's thread.
        if (audioUrl.startsWith("file")) {
            translate(File(URI(audioUrl)), audioUrl)
        } else if (audioUrl.startsWith("http")) {
            AmplifyManager.nonAWSDownloader.download(audioUrl) {
                // A canceled download reports -2 instead of attempting recognition.
                if (it.isCanceled) {
                    callback.invoke(TranslateResult(
                        -2,
                        getString2(R.string.download_was_canceled)
                    ))
                } else {
                    translate(it.localFile, audioUrl)
                }
            }
        } else {
            callback.invoke(TranslateResult(
                -2,
                getString2(R.string.data_error)
            ))
        }
    }

    private fun recognizeAndTranslate(
        localFile: File,
        audioUrl: String,
        callback: (TranslateResult) -> Unit,
    ) {
        val sp = ServiceProvider
        // Speech uses the tts key and region settings, separate from those used for text
        // translation.
        val ocpApimSubscriptionKey = AppSettings.getAppConfig()?.ttsSubscriptionKey ?: ""
        val ocpApimSubscriptionRegion = AppSettings.getAppConfig()?.ttsRegion ?: ""
        // Exceptions from setup, detection, the timeout or the translation task all end here and
        // are delivered on the main thread.
        fun answerError(ex: Exception) = MainThread.runOnMainThread {
            callback.invoke(
                TranslateResult.parseError(
                    ex,
                    ex.localizedMessage ?: getString2(R.string.operation_failed)
                )
            )
        }
        try {
            // This WAV input is reused by the translation recognizer below and is released only in
            // the listener's close().
            val audioConfig = AudioConfig.fromWavFileInput(localFile.path)
            // Detection chooses among these nine candidate languages.
            val autoDetectSourceLanguageConfig = AutoDetectSourceLanguageConfig.fromLanguages(
                listOf(
                    Language.ENGLISH.value,
                    Language.HINDI.value,
                    Language.VIETNAMESE.value,
                    Language.SIMPLIFIED_CHINESE.value,
                    Language.TURKISH.value,
                    Language.MALAYSIAN.value,
                    Language.SPANISH.value,
                    Language.FRENCH.value,
                    Language.GERMAN.value,
                )
            )
            val speechConfig = SpeechConfig.fromSubscription(
                ocpApimSubscriptionKey, ocpApimSubscriptionRegion
            ).apply {
                // Sets the start-of-stream language identification priority to "Latency".
                setProperty(
                    PropertyId.SpeechServiceConnection_AtStartLanguageIdPriority, "Latency"
                )
            }
            val recognizer = SpeechRecognizer(speechConfig, autoDetectSourceLanguageConfig, audioConfig)
            // Blocks this pool thread for up to 15 seconds; a TimeoutException falls through to
            // the catch and answerError.
            val recognitionResult: SpeechRecognitionResult =
                recognizer.recognizeOnceAsync().get(15, TimeUnit.SECONDS)
            val sourceLanguageResult = AutoDetectSourceLanguageResult.fromResult(recognitionResult)
            // Detection objects are released once the result is read; audioConfig stays open for
            // the translation step.
            speechConfig.close()
            autoDetectSourceLanguageConfig.close()
            recognitionResult.close()
            recognizer.close()
            val language = sourceLanguageResult.language
            // An empty result or "unknown" in any letter case ends with code -3 and no translation
            // attempt.
            if (language.isEmpty()
                || language.equals(
                    "unknown",
                    ignoreCase = true
                )
            ) {
                MainThread.runOnMainThread {
                    callback.invoke(
                        TranslateResult(
                            -3,
                            getString2(R.string.language_recognition_failed),
                            originSoundFile = audioUrl,
                            type = TranslateType.Sound
                        )
                    )
                }
                return
            }
            val config = SpeechTranslationConfig.fromSubscription(
                ocpApimSubscriptionKey,
                ocpApimSubscriptionRegion
            )
            // The detected language becomes the recognition language, and one target is added: the
            // saved language code.
            config.setSpeechRecognitionLanguage(language)
            config.addTargetLanguage(LanguageManager.getSavedLanguageCode())
            val translaterecognizer = TranslationRecognizer(config, audioConfig)
            // The async result is handed to submitTask, so the listener runs on another pool
            // thread and this method returns right away.
            submitTask(
                translaterecognizer.recognizeOnceAsync(),
                object : TaskResultListener<TranslationRecognitionResult> {
                    override fun onResult(taskResult: TranslationRecognitionResult) {
                        val resultCode: Int
                        // Every branch assigns resultCode, so the val is definitely set; only
                        // TranslatedSpeech gives 200.
                        val message = when (taskResult.reason) {
                            ResultReason.TranslatedSpeech -> {
                                resultCode = 200
                                getString2(R.string.translation_success)
                            }

                            ResultReason.Canceled -> {
                                resultCode = -1
                                CancellationDetails.fromResult(taskResult).errorDetails
                            }

                            ResultReason.NoMatch -> {
                                resultCode = -1
                                NoMatchDetails.fromResult(taskResult).toString()
                            }

                            else -> {
                                resultCode = -1
                                getString2(R.string.unknown_error)
                            }
                        }
                        // Only one target language was added, so the first map value is taken; if
                        // the map is empty first() throws and the text is null while the code
                        // stays 200.
                        val result = if (resultCode == 200) {
                            try {
                                (taskResult.translations.values.first())
                            } catch (ignored: Throwable) {
                                null
                            }
                        } else null
                        // Posts to the main thread, matching the other result paths of
                        // recognizeAndTranslate.
                        MainThread.runOnMainThread {
                            callback.invoke(
                                TranslateResult(
                                    resultCode,
                                    message,
                                    originSoundFile = audioUrl,
                                    translatedText = result,
                                    targetLanguage = LanguageManager.getSavedLanguageCode(),
                                    type = TranslateType.Sound
                                )
                            )
                        }
                        // Released after the callback is posted, on the success path as on the
                        // error path.
                        close()
                    }

                    override fun onError(error: Exception) {
                        answerError(error)
                        close()
                    }

                    // Shared cleanup for both listener paths: translation config, audio input and
                    // recognizer.
                    private fun close() {
                        config.close()
                        audioConfig.close()
                        translaterecognizer.close()
                    }
                })
        } catch (ex: Exception) {
            answerError(ex)
        }
    }

    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        val parsed = try {
            // Arguments must be protobuf bytes; a failed cast or parse yields null.
            Translate.TranslateAudioReq.parseFrom(method.arguments as ByteArray)
        } catch (ignored: Throwable) {
            null
        }
        // An unreadable request shows a toast and still answers null so the Flutter call
        // completes.
        if (parsed == null) {
            ToastUtils.showMessage(
                message = getString2(R.string.operation_failed)
            )
            result.success(null)
            return
        }

        fun success(resultStr: String?) {
            result.success(resultStr)
        }
        // The dialog stays up across the asynchronous work and is dismissed in the translation
        // callback.
        LoadingDialog.show()
        val audioURL = parsed.audioURL
        translateAudioUrl(audioURL) {
            LoadingDialog.dismissCurrent()
            // Failure shows the result's message and returns null to Flutter; success returns the
            // translated text.
            if (!it.isSuccessful()) {
                ToastUtils.showMessage(
                    message = it.getMessage()
                )
                success(null)
            } else {
                success(it.getTranslatedText())
            }
        }
    }
}
