/*
 * Wraps one shared Gson instance so callers can turn JSON text or trees into arrays, lists, maps
 * or single objects, and turn objects back into JSON text. Every method catches any exception and
 * logs it along with its input. On failure the parse methods return null and toJson returns "{}",
 * so callers must handle those results instead of catching errors.
 */
package com.dalvetro.foundation.utils.json

import android.util.Log
import androidx.annotation.Keep
import app.json.GenericDataDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.protobuf.ByteString
import java.io.StringReader
import java.lang.reflect.Type

/**
 * 描述：
 * 1、对gson进行封装
 */
@Keep
object DCJsonParser {


    fun <T> parseJsonArray(json: String, clz: Class<T>): Array<T>? {
        var os: Array<T>? = null
        try {
            // TypeToken.getArray(clz) builds the runtime array type T[], so Gson can create a
            // correctly typed array even though generics are erased.
            os = gson.fromJson(json, TypeToken.getArray(clz).type)
        } catch (e: Exception) {
            Log.e(TAG, "parseJsonArray:$json", e)
        }

        return os
    }

    fun <T> parseJsonList(json: String, clz: Class<T>): List<T>? {
        try {
            // The whole text is parsed to a tree first, and asJsonArray throws when the top level
            // is not an array, which yields null. Each element is then converted separately with
            // clz, so one bad element makes the whole result null rather than returning a partial
            // list.
            val array = JsonParser.parseString(json).asJsonArray
            val list = ArrayList<T>()
            for (element in array) {
                list.add(gson.fromJson(element, clz))
            }
            return list
        } catch (e: Exception) {
            Log.e(TAG, "parseJsonList json:$json", e)
        }

        return null
    }

    fun <K, V> parseJsonMap(json: String, keyType: Class<K>, valueType: Class<V>): Map<K, V>? {
        var m: Map<K, V>? = null
        try {
            // The parameterized Map<K, V> type lets Gson convert each JSON key to keyType. For
            // example, {"1":"a"} with Integer keys gives key 1.
            m = gson.fromJson(json, TypeToken.getParameterized(Map::class.java, keyType, valueType).type)
        } catch (e: Exception) {
            Log.e(TAG, "parseJsonMap json$json", e)
        }

        return m
    }

    fun <T> parseJsonObject(json: JsonElement, clz: Class<T>): T? {
        var t: T? = null
        try {
            t = gson.fromJson(json, clz)
        } catch (e: Exception) {
            Log.e(TAG, json.toString(), e)
        }

        return t
    }

    fun <T> parseJsonObject(json: String, clz: Class<T>): T? {
        var t: T? = null
        try {
            t = gson.fromJson(json, clz)
        } catch (e: Exception) {
            // This overload puts the exception's text into the message instead of passing the
            // throwable, so no stack trace is logged.
            Log.e(TAG, "parseJsonObject:$e$json")
        }

        return t
    }

    fun <T> parseJsonObject(json: String, typeOfT: Type): T? {
        var t: T? = null
        try {
            val r = StringReader(json)
            // typeOfT can carry generic arguments that a Class cannot. T is only inferred at the
            // call site, so a mismatch surfaces at the caller's use rather than inside this try.
            t = gson.fromJson(r, typeOfT)
        } catch (e: Exception) {
            Log.e(TAG, "parseJsonObject:$json", e)
        }

        return t
    }


    fun toJson(obj: Any): String {
        var json = "{}"
        try {
            json = gson.toJson(obj)
        } catch (e: Exception) {
            Log.e("JsonParser", "toJson obj:" + obj, e)
        }

        return json
    }

    private val TAG = DCJsonParser::class.java.simpleName

    private class MapTypeToken : TypeToken<Map<Any, Any>>()

    private class ArrayTypeToken : TypeToken<Array<Any>>()

    /**
     * Every parse and toJson call in this object uses this one instance, so ByteString values always go
     * through GenericDataDeserializer.
     */
    private var gson: Gson =
        GsonBuilder().registerTypeAdapter(ByteString::class.java, GenericDataDeserializer<ByteString>()).create()
}
