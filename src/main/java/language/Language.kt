/*
 * Supported languages, each carrying the language-region tag that is saved and mapped to a Locale.
 */
package language

enum class Language(var value: String) {
    SIMPLIFIED_CHINESE("zh-CN"),
    TRADITIONAL_CHINESE("zh-TW"),
    ENGLISH("en-US"),
    HINDI("hi-IN"),
    VIETNAMESE("vi-VN"),
    TURKISH("tr-TR"),
    MALAYSIAN("ms-MY"),
    SPANISH("es-MX"),
    FRENCH("fr-FR"),
    GERMAN("de-DE")
}
