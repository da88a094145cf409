// Stand-in for FlutterBoost (not served): starts the one engine that the containers share and
// passes Dart's page pushes to the delegate. Dart pushes a page with the call "pushNativeRoute" or
// "pushFlutterRoute" on the channel CHANNEL, arguments {pageName, arguments, requestCode, uniqueId}.
package com.idlefish.flutterboost;

import android.app.Application;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";
    public static final String CHANNEL = "flutter_boost";

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost instance = new FlutterBoost();

    public static FlutterBoost instance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        FlutterEngine engine = new FlutterEngine(application);
        FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
        new MethodChannel(engine.getDartExecutor(), CHANNEL).setMethodCallHandler((call, result) -> {
            Map<String, Object> args = (Map<String, Object>) call.arguments;
            Number requestCode = (Number) args.get("requestCode");
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName((String) args.get("pageName"))
                    .arguments((Map<String, Object>) args.get("arguments"))
                    .requestCode(requestCode == null ? 0 : requestCode.intValue())
                    .uniqueId((String) args.get("uniqueId"))
                    .build();
            if ("pushNativeRoute".equals(call.method)) {
                delegate.pushNativeRoute(options);
            } else if ("pushFlutterRoute".equals(call.method)) {
                delegate.pushFlutterRoute(options);
            } else {
                result.notImplemented();
                return;
            }
            result.success(null);
        });
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    /** Sends an event to the Dart side on CHANNEL as "sendEventToFlutter" {key, arguments}. */
    public void sendEventToFlutter(String key, Map<String, Object> arguments) {
        FlutterEngine engine = getEngine();
        if (engine == null) {
            return;
        }
        Map<String, Object> event = new java.util.HashMap<>();
        event.put("key", key);
        event.put("arguments", arguments);
        new MethodChannel(engine.getDartExecutor(), CHANNEL).invokeMethod("sendEventToFlutter", event);
    }

    public FlutterEngine getEngine() {
        return FlutterEngineCache.getInstance().get(ENGINE_ID);
    }
}
