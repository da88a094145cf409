package keyvalue

import android.content.Context
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * Connects a method channel to a PreferencesObserver, which handles calls arriving from Dart and
 * whose change maps are sent back to Dart as "updatePreferences" calls.
 */
class KeyValuePlugin : FlutterPlugin {

    companion object {

        /**
         * Both ends must use this channel name, and the log messages use it as their tag.
         */
        private const val channelName = "key_value_manager"
    }

    /**
     * The observer's callback reads this at send time, so updates are skipped while it is null.
     */
    private var channel: MethodChannel? = null
    private var observer: PreferencesObserver? = null

    private fun setupChannel(
        binaryMessenger: BinaryMessenger,
        context: Context
    ) {
        val methodChannel = MethodChannel(
            binaryMessenger,
            channelName
        )
        channel = methodChannel
        // Forwards preference changes to the Dart side over the channel
        observer = PreferencesObserver(context) { map ->
            channel?.invokeMethod("updatePreferences", map, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    Log.e(channelName, "updatePreferences success")
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Log.e(channelName, "updatePreferences success")
                }

                override fun notImplemented() {
                    Log.e(channelName, "updatePreferences success")
                }

            })
        }
        // The observer also handles incoming calls, so one object covers both directions of the
        // channel.
        methodChannel.setMethodCallHandler(observer)
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        setupChannel(
            binding.binaryMessenger,
            binding.applicationContext
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only incoming calls stop here; both fields keep their references.
        channel?.setMethodCallHandler(null)
    }
}
