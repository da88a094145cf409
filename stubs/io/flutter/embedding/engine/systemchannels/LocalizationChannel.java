// Stand-in for the Flutter engine (not served): the engine's "flutter/localization" channel. Dart
// asks "Localization.getStringResource" with a map {key, locale}; native sends "setLocale" with
// language, country, script and variant of each locale in a row.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocalizationChannel {
    public interface LocalizationMessageHandler {
        String getStringResource(String key, String locale);
    }

    private final MethodChannel channel;
    private LocalizationMessageHandler handler;

    public LocalizationChannel(DartExecutor dartExecutor) {
        channel = new MethodChannel(dartExecutor, "flutter/localization");
        channel.setMethodCallHandler((call, result) -> {
            if (handler != null && "Localization.getStringResource".equals(call.method)) {
                Map<?, ?> args = (Map<?, ?>) call.arguments;
                result.success(handler.getStringResource((String) args.get("key"), (String) args.get("locale")));
            } else {
                result.notImplemented();
            }
        });
    }

    public void setLocalizationMessageHandler(LocalizationMessageHandler handler) {
        this.handler = handler;
    }

    public void sendLocales(List<Locale> locales) {
        List<String> data = new ArrayList<>();
        for (Locale locale : locales) {
            data.add(locale.getLanguage());
            data.add(locale.getCountry());
            data.add(locale.getScript());
            data.add(locale.getVariant());
        }
        channel.invokeMethod("setLocale", data);
    }
}
