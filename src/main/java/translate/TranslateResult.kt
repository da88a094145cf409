/*
 * Builds translation outcomes from either an API error or a list of translation maps, and carries
 * them as a value object. The two companion functions never throw: failures become a result with
 * code -1 (no usable data) or -2 (parse failure or missing code), while parseError may pass the
 * API's own code through. Equality, hashing and toString cover all eight constructor fields but
 * not the two derived flags.
 */
package translate

import com.dalvetro.foundation.utils.json.DCJsonParser
import error.ApiException
import kotlin.math.roundToInt

class TranslateResult(
    private val resultCode: Int,
    private val message: String,
    private val originText: String? = null,
    private val originSoundFile :String? = null,
    private val translatedText: String? = null,
    private val sourceLanguage: String? = null,
    private val targetLanguage: String? = "en",
    private val type: TranslateType = TranslateType.TEXT,
) {

    /**
     * Computed once at construction; with the default target "en", a result whose source language
     * is null is not the same language.
     */
    private var sameLanguage: Boolean = sourceLanguage == targetLanguage
    /**
     * True only for code 200, which parseTranslation sets on every successful parse.
     */
    private var successful: Boolean = resultCode == 200

    fun getMessage(): String = message

    fun getTranslatedText(): String? = translatedText
    fun isSuccessful(): Boolean = successful

    companion object {

        // Reads "error.code" and "error.message" from the JSON body of an API error.
        fun parseError(error: Throwable?, text: String): TranslateResult {
            // Only an ApiException message is treated as a JSON body; any other throwable, or a
            // null message, falls through to the -1 result.
            val errorBody = (error as? ApiException)?.message
            if (errorBody != null) {
                val res: Map<*, *>? =
                    DCJsonParser.parseJsonObject(errorBody, Map::class.java)

                if (res != null) {
                    try {
                        // If "error" holds a non-map value, the cast throws and the catch below
                        // yields -2.
                        val errorMap = res["error"] as Map<*, *>?

                        val code = errorMap?.get("code")
                        val message = errorMap?.get("message")
                        // JSON numbers may arrive as Double, so 400.0 becomes 400; a string "401"
                        // becomes 401; a missing or unparsable code becomes -2.
                        val parsedCode = when (code) {
                            is Int -> code
                            is Double -> code.roundToInt()
                            null -> -2
                            else -> code.toString().toIntOrNull() ?: -2
                        }
                        return TranslateResult(
                            parsedCode,
                            (message as? String) ?: "Data error",
                            text
                        )
                    } catch (ex: Throwable) {
                        return TranslateResult(
                            -2,
                            ex.localizedMessage ?: "",
                            text
                        )
                    }
                }
            }
            // Also reached when the body does not parse to a map.
            return TranslateResult(
                -1,
                "Data error",
                text
            )
        }


        fun parseTranslation(
            result: List<Map<*, *>>?,
            text: String
        ): TranslateResult {


            // A null or empty list gives -1 without attempting any parse.
            if (result.isNullOrEmpty()) {
                return TranslateResult(
                    -1,
                    "Data error",
                    text
                )
            }

            return try {
                // Only the first entry is read; later entries are ignored.
                val currentData = result.first()

                // A non-map "detectedLanguage" throws a cast exception, which the catch turns into
                // -2.
                val detectedLanguage =
                    currentData["detectedLanguage"]
                        ?.let { it as Map<*, *> }
                        ?.get("language")

                // An empty "translations" list makes first() throw, which also ends in -2.
                val translations =
                    (currentData["translations"]
                        ?.let { it as List<Map<String, Any>> })
                        ?.first()

                val resultText =
                    translations?.get("text")
                        ?.let { it as String }


                // A missing "to" passes null, replacing the "en" default.
                val to = translations?.get("to")?.let { it as String? }

                // Code 200 is set even when "text" is absent, so a successful result can carry a
                // null translation.
                return TranslateResult(
                    200,
                    "OK",
                    text,
                    null,
                    resultText,
                    detectedLanguage as String?,
                    to
                )

            } catch (ex: Throwable) {
                TranslateResult(-2, ex.localizedMessage ?: "", text)
            }
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateResult) return false

        if (resultCode != other.resultCode) return false
        if (message != other.message) return false
        if (originText != other.originText) return false
        if (originSoundFile != other.originSoundFile) return false
        if (translatedText != other.translatedText) return false
        if (sourceLanguage != other.sourceLanguage) return false
        if (targetLanguage != other.targetLanguage) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares, with null fields contributing 0, so equal
     * results share a hash.
     */
    override fun hashCode(): Int {
        var result = resultCode.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (originText?.hashCode() ?: 0)
        result = 31 * result + (originSoundFile?.hashCode() ?: 0)
        result = 31 * result + (translatedText?.hashCode() ?: 0)
        result = 31 * result + (sourceLanguage?.hashCode() ?: 0)
        result = 31 * result + (targetLanguage?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "TranslateResult(resultCode=$resultCode, " +
                "message=$message, originText=$originText, " +
                "originSoundFile=$originSoundFile, " +
                "translatedText=$translatedText, sourceLanguage=$sourceLanguage, " +
                "targetLanguage=$targetLanguage, type=$type)"
    }
}
