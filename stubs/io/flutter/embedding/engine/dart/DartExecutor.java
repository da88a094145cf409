// Stand-in for the Flutter engine (not served): the engine's messenger; what native code sends
// goes to the played Dart side (DartSide), what Dart sends goes to the native channel handlers.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final DartSide dartSide = new DartSide(this);

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public DartSide getDartSide() {
        return dartSide;
    }

    @Override
    public void send(String channel, MethodCall message, MethodChannel.Result reply) {
        dartSide.receive(channel, message, reply);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    BinaryMessageHandler handler(String channel) {
        return handlers.get(channel);
    }
}
