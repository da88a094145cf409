/*
 * Keeps the chosen language tag in PrefsStore and turns it into a Locale. With nothing saved, the
 * tag comes from the device default locale. getLocale maps the tag through localeMap, and
 * getLanguageTag reduces that Locale to its language plus any script.
 */
package language

import app.PrefsStore
import java.util.Locale

object LanguageManager {
    private val localeMap = hashMapOf(
        Language.SIMPLIFIED_CHINESE.value to Locale.SIMPLIFIED_CHINESE,
        Language.TRADITIONAL_CHINESE.value to Locale.TRADITIONAL_CHINESE,
        Language.ENGLISH.value to Locale.US,
        Language.HINDI.value to Locale("hi", "IN"),
        Language.VIETNAMESE.value to Locale("vi", "VN"),
        Language.TURKISH.value to Locale("tr", "TR"),
        Language.MALAYSIAN.value to Locale("ms", "MY"),
        Language.SPANISH.value to Locale("es", "MX"),
        Language.FRENCH.value to Locale.FRANCE,
        Language.GERMAN.value to Locale.GERMANY
    )

    private fun defaultLanguageCode(): String {
        val locale = Locale.getDefault()
        return when (locale.language) {
            "zh" -> {
                // Chinese with country CN is simplified; any other country, such as HK or none,
                // becomes traditional.
                return (if (locale.country == "CN") Language.SIMPLIFIED_CHINESE else Language.TRADITIONAL_CHINESE).value
            }
            "vi" -> Language.VIETNAMESE.value
            "tr" -> Language.TURKISH.value
            "ms" -> Language.MALAYSIAN.value
            "hi" -> Language.HINDI.value
            "fr" -> Language.FRENCH.value
            "es" -> Language.SPANISH.value
            "de" -> Language.GERMAN.value
            else -> Language.ENGLISH.value
        }
    }

    fun getLanguageTag(): String {
        val locale = getLocale()
        // None of the mapped locales or the fallback sets a script, so this returns only the
        // language; for example, zh-TW gives zh.
        return if (locale.script.isNotEmpty()) {
            "${locale.language}-${locale.script}"
        } else {
            locale.language
        }
    }

    fun getLocale(): Locale {
        // A saved tag missing from localeMap falls back to US English.
        return localeMap[getSavedLanguageCode()]?:Locale.US
    }

    fun getSavedLanguageCode(): String {
        // The default is recomputed on each call, so with no saved value the result follows the
        // current device locale.
        return PrefsStore.getString("com.dalvetro.funchat.translation.languageCode", defaultLanguageCode())
    }

    /**
     * Saves the device-derived default so later device locale changes no longer alter it.
     */
    fun ensureLanguageSaved() {
        if (!PrefsStore.containsKey("com.dalvetro.funchat.translation.languageCode")) {
            saveLanguageCode(defaultLanguageCode())
        }
    }

    fun saveLanguageCode(value: String) {
        PrefsStore.putValue("com.dalvetro.funchat.translation.languageCode", value)
    }

}
