// Stand-in for the Flutter engine (not served): carries channel messages between native code and
// the played Dart side; messages are MethodCall objects and replies a MethodChannel.Result, as no
// codec runs here.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    interface BinaryMessageHandler {
        void onMessage(MethodCall message, MethodChannel.Result reply);
    }

    /** Sends a message to the Dart side; reply may be null. */
    void send(String channel, MethodCall message, MethodChannel.Result reply);

    /** Sets (or, with null, clears) the native handler of the channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
