/*
 * Wraps one SharedPreferences file opened by init and adds the prefix "flutter." to most keys. The
 * typed getters and setters go through prefixKey, while the string-set pair uses keys as given.
 * prefs is null until init runs: most methods then throw through !!, while getString returns its
 * default and getStringSet returns null.
 */
package app

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream

object PrefsStore {
    private var prefs: SharedPreferences? = null

    val instance get() = this

    /**
     * 获取一个 Object(默认为 String) 类型的值
     */
    fun getValue(k: String, defaultValue: Any?): Any? {
        val fullKey = prefixKey(k)

        // The default's runtime type picks the typed getter, e.g. a Long default reads with
        // getLong; any other type, including null, returns null with no lookup.
        return when (defaultValue) {
            is String -> prefs!!.getString(fullKey, defaultValue)
            is Int -> prefs!!.getInt(fullKey, defaultValue)
            is Boolean -> prefs!!.getBoolean(fullKey, defaultValue)
            is Float -> prefs!!.getFloat(fullKey, defaultValue)
            is Long -> prefs!!.getLong(fullKey, defaultValue)
            else -> null
        }
    }

    /**
     * 保存一个 Object(默认为 String) 类型的值
     */
    fun putValue(k: String, value: Any) {
        val fullKey = prefixKey(k)
        val edit = prefs!!.edit()

        // Unsupported types are stored as their toString text, so getValue cannot read them back
        // in their own type.
        when (value) {
            is String -> edit.putString(fullKey, value)
            is Int -> edit.putInt(fullKey, value)
            is Boolean -> edit.putBoolean(fullKey, value)
            is Float -> edit.putFloat(fullKey, value)
            is Long -> edit.putLong(fullKey, value)
            else -> edit.putString(fullKey, value.toString())
        }

        edit.apply()
    }

    /**
     * 是否包含某个键
     */
    fun containsKey(key: String) = prefs!!.contains(prefixKey(key))

    /**
     * 获取一个布尔类型值
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val fullKey = prefixKey(key)

        return prefs!!.getBoolean(fullKey, defaultValue)
    }

    fun getStringList(k: String, default: List<String>): List<String> {
        // A stored list is a string holding a marker followed by Base64 text; the default's
        // toString is passed only so that getValue reads a String.
        val list = getValue(k, default.toString()) as String?
        if (list != null && list.contains(
                "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu"
            )
        ) {
            // 得到传值的时候保存进去的真实数据
            val encoded = list.substring("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu".length)
            // The marker is taken to start the string, so its length is cut from the front before
            // decoding; decode errors are not caught here.
            return decodeList(encoded).map { x -> x.toString() }.toList()
        }
        return default
    }

    /**
     * 获取一个 int 类型的值
     */
    fun getInt(key: String, defaultValue: Int): Int {
        val fullKey = prefixKey(key)

        return prefs!!.getInt(fullKey, defaultValue)
    }

    /**
     * 获取一个 Long 类型的值
     */
    fun getLong(key: String, defaultValue: Long): Long {
        val fullKey = prefixKey(key)

        return prefs!!.getLong(fullKey, defaultValue)
    }

    /**
     * 获取一个字符串类型的值
     */
    fun getString(key: String, defaultValue: String): String {
        val fullKey = prefixKey(key)

        return prefs?.getString(fullKey, defaultValue) ?: defaultValue
    }

    fun putStringSet(key: String, value: Set<String>) {
        val edit = prefs!!.edit()

        // Unlike the other setters, the key is not prefixed, so it pairs with getStringSet but not
        // with containsKey or remove.
        edit?.putStringSet(key, value)

        edit.apply()
    }

    /**
     * 获取一个字符串集合 (key 不加前缀)
     */
    fun getStringSet(key: String, defValues: MutableSet<String>): MutableSet<String>? {
        return prefs?.getStringSet(key, defValues)
    }

    /**
     * 移除某个键值对
     */
    fun remove(key: String) {
        prefs!!.edit().remove(prefixKey(key)).apply()
    }

    fun init(context: Context) {
        // Must run before any other call; every init also resets the stored session ID to 0L.
        prefs =
            context.getSharedPreferences(
                "FlutterSharedPreferences",
                Context.MODE_PRIVATE
            )

        // 重置会话 ID
        putValue("com.dalvetro.chat.sessionID", 0L)
    }

    /**
     * 获取带 "flutter." 前缀的 key
     */
    private fun prefixKey(key: String) = "flutter.$key"

    @Throws(IOException::class)
    private fun decodeList(encodedList: String?): MutableList<Any?> {
        // The Base64 text is turned back into a Java-serialized object that must be a list; a
        // missing class surfaces as IOException.
        val listBytes: ByteArray = Base64.decode(encodedList, Base64.DEFAULT)
        val inStream = ObjectInputStream(ByteArrayInputStream(listBytes))
        try {
            return inStream.readObject() as MutableList<Any?>
        } catch (e: ClassNotFoundException) {
            throw IOException(e)
        } finally {
            inStream.close()
        }
    }
}
