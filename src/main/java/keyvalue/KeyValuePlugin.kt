package keyvalue

import android.content.Context
import android.util.Log
import bm.b_2
import bm.j_2
import ul.a_2

class KeyValuePlugin : a_2 {

    companion object {

        private const val channelName = "key_value_manager"
    }

    private var channel: j_2? = null
    private var observer: PreferencesObserver? = null

    private fun setupChannel(
        binaryMessenger: b_2,
        context: Context
    ) {
        val methodChannel = j_2(
            binaryMessenger,
            channelName
        )
        // Assigned before the observer exists so that the observer's callback, which reads channel
        // at call time, finds it set.
        channel = methodChannel
        // Forwards preference changes to the Dart side over the channel
        observer = PreferencesObserver(context) { map ->
            channel?.d("updatePreferences", map, object : j_2.d_2 {
                override fun a(result: Any?) {
                    Log.e(channelName, "updatePreferences success")
                }

                override fun b(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Log.e(channelName, "updatePreferences success")
                }

                override fun c() {
                    Log.e(channelName, "updatePreferences success")
                }

            })
        }
        // onDetachedFromEngine passes null to this same call.
        methodChannel.e(observer)
    }

    override fun onAttachedToEngine(binding: a_2.b_2) {
        setupChannel(
            binding.b(),
            binding.a()
        )
    }

    override fun onDetachedFromEngine(binding: a_2.b_2) {
        // channel and observer keep their values here; a later attach replaces both.
        channel?.e(null)
    }
}
