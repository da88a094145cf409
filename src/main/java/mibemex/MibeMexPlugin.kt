/*
 * Registers the sound plugin with a Flutter engine: on attach it opens the method and event
 * channels and gives both to one SoundMethodHandler, and on detach it drops the handler and clears
 * both channel handlers.
 */
package mibemex

import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel

class MibeMexPlugin : FlutterPlugin {
    private lateinit var channel: MethodChannel
    private lateinit var eventChannel: EventChannel
    private var handler: SoundMethodHandler? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        Log.i("MibeMexPlugin", "MibeMexPlugin版本: 0.0.3+1.29")

        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.dalvetro.sound.method")
        eventChannel = EventChannel(flutterPluginBinding.binaryMessenger, "com.dalvetro.sound.event")

        // The same handler serves both channels, so the sink it gets in onListen carries the
        // events of tasks started over the method channel.
        handler = SoundMethodHandler(flutterPluginBinding.applicationContext)
        channel.setMethodCallHandler(handler)
        eventChannel.setStreamHandler(handler)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        handler = null
        channel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
    }
}
