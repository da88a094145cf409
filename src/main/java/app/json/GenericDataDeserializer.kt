/*
 * Gson deserializer that parses an element into the requested type. On failure it logs the
 * exception and returns null instead of throwing.
 */
package app.json

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

open class GenericDataDeserializer<T> : JsonDeserializer<T> {
    companion object {
        private const val TAG = "DataDeserializer"
    }

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): T? {
        var data: T? = null
        try {
            // A fresh Gson carries none of the app's registered adapters, so this deserializer is
            // not invoked again for the same type.
            val gson = Gson()
            data = gson.fromJson<T>(
                jsonElement,
                type
            )
        } catch (e: Exception) {
            Log.e(TAG, "deserialize:$e ")
        }
        return data
    }
}
