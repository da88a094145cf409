package keyvalue

import android.content.Context
import android.content.SharedPreferences
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Watches the preferences that the native side and Dart share (the "FlutterSharedPreferences"
 * file, keys prefixed "flutter.") and reports each change as {key: new value}, the key without its
 * prefix and a removed key with null. As the channel's handler it answers "getAll" with every
 * shared value.
 */
class PreferencesObserver(
    context: Context,
    private val onChange: (Map<String, Any?>) -> Unit,
) : MethodChannel.MethodCallHandler {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

    // SharedPreferences keeps its listeners only weakly, so this one is held here.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key != null && key.startsWith(PREFIX)) {
            onChange(mapOf(key.removePrefix(PREFIX) to sharedPreferences.all[key]))
        }
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getAll" -> result.success(
                prefs.all.filterKeys { it.startsWith(PREFIX) }.mapKeys { it.key.removePrefix(PREFIX) }
            )
            else -> result.notImplemented()
        }
    }

    private companion object {
        const val PREFIX = "flutter."
    }
}
