// Stand-in for the Flutter engine (not served): plays the Dart side of the channels. It sends
// method calls into a channel and gets back the reply the native handler gave, and it records the
// calls and events that native code sends to Dart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DartSide {
    /** The native handler's answer to a call from Dart; filled when (and if) the handler answers. */
    public static final class Reply implements MethodChannel.Result {
        public volatile boolean replied;
        public volatile boolean notImplemented;
        public volatile Object result;
        public volatile String errorCode;
        public volatile String errorMessage;
        public volatile Object errorDetails;

        @Override
        public void success(Object result) {
            this.result = result;
            replied = true;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.errorDetails = errorDetails;
            replied = true;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            replied = true;
        }
    }

    private final DartExecutor executor;
    private final Map<String, List<MethodCall>> received = new ConcurrentHashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();

    DartSide(DartExecutor executor) {
        this.executor = executor;
    }

    /**
     * Sends a call from Dart into the channel. A channel with no native handler is answered
     * notImplemented, as the engine answers a call that no plugin takes.
     */
    public Reply invokeMethod(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        BinaryMessenger.BinaryMessageHandler handler = executor.handler(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMessage(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    /** The calls and events that native code sent to Dart on the channel, oldest first. */
    public List<MethodCall> received(String channel) {
        return Collections.unmodifiableList(list(channel));
    }

    /** Lets Dart answer the native calls on the channel; unanswered channels reply notImplemented. */
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    void receive(String channel, MethodCall message, MethodChannel.Result reply) {
        list(channel).add(message);
        if (reply == null) {
            return;
        }
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(message, reply);
        }
    }

    private List<MethodCall> list(String channel) {
        return received.computeIfAbsent(channel, k -> new CopyOnWriteArrayList<>());
    }
}
