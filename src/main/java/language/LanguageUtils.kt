/*
 * Converts saved tags back to Language values and builds a Context whose configuration uses the
 * saved locale. Switching language saves the new tag, shows a loading dialog, and one second later
 * dismisses it and restarts the app.
 */
package language

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import app.AppInfo
import app.MainThread
import app.dialogs.LoadingDialog

/**
 * Any tag that matches no enum value maps to ENGLISH.
 */
fun String.fromLanguageCode(): Language {
    return when(this) {
        Language.SIMPLIFIED_CHINESE.value -> Language.SIMPLIFIED_CHINESE
        Language.TRADITIONAL_CHINESE.value -> Language.TRADITIONAL_CHINESE
        Language.ENGLISH.value -> Language.ENGLISH
        Language.HINDI.value -> Language.HINDI
        Language.VIETNAMESE.value -> Language.VIETNAMESE
        Language.TURKISH.value -> Language.TURKISH
        Language.MALAYSIAN.value -> Language.MALAYSIAN
        Language.SPANISH.value -> Language.SPANISH
        Language.FRENCH.value -> Language.FRENCH
        Language.GERMAN.value -> Language.GERMAN
        else -> Language.ENGLISH
    }
}

fun Context.applyLocale(): Context {
    val config: Configuration = resources.configuration
    // The locale is set on the resources' own Configuration object, and the new Context is then
    // built from that object.
    config.setLocales(LocaleList(LanguageManager.getLocale()))
    return createConfigurationContext(config)
}

fun switchLanguage(language: Language) {
    LoadingDialog.show()
    LanguageManager.saveLanguageCode(language.value)
    MainThread.postDelayed(1000, Runnable {
        refreshAfterLanguageChange()
    })
}

private fun refreshAfterLanguageChange() {
    LoadingDialog.dismissCurrent()
    AppInfo.instance.restartApp()
}
