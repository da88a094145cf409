// Stand-in for the Microsoft Speech SDK's configuration (its jar needs Android native libraries): holds the subscription and properties.
package com.microsoft.cognitiveservices.speech

enum class PropertyId {
    SpeechServiceConnection_AtStartLanguageIdPriority,
}

open class SpeechConfig protected constructor(private val subscriptionKey: String, private val region: String) {
    private val properties = mutableMapOf<PropertyId, String>()

    fun setProperty(id: PropertyId, value: String) {
        properties[id] = value
    }

    fun close() {}

    companion object {
        @JvmStatic
        fun fromSubscription(subscriptionKey: String, region: String) = SpeechConfig(subscriptionKey, region)
    }
}

class AutoDetectSourceLanguageConfig private constructor(private val languages: List<String>) {
    fun close() {}

    companion object {
        @JvmStatic
        fun fromLanguages(languages: List<String>) = AutoDetectSourceLanguageConfig(languages)
    }
}
