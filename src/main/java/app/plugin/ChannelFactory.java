/*
 * One method builds a MethodChannel bound to a given FlutterEngine.
 */
package app.plugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

public interface ChannelFactory {
    MethodChannel create(FlutterEngine engine);
}
