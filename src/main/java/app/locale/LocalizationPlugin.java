/*
 * Bridges Android locale settings and a Flutter LocalizationChannel. The constructor registers a
 * handler that looks up app string resources, optionally under a locale parsed from a tag.
 * onConfigurationChanged forwards the device's locale list to the channel. resolveLocale picks,
 * from a list the caller supplies, the supported locale that best fits the device's preferred
 * locales, and otherwise falls back to the list's first entry. The Context and channel given to
 * the constructor are kept for the object's lifetime and read by these paths.
 */
package app.locale;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import io.flutter.embedding.engine.systemchannels.LocalizationChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizationPlugin {
    private final Context context;
    @SuppressLint({"AppBundleLocaleChanges", "DiscouragedApi"})
    final LocalizationChannel.LocalizationMessageHandler handler = new LocalizationChannel.LocalizationMessageHandler() {
        @Override
        public String getStringResource(String bundle, String locale) {
            Context localeContext = context;
            if (locale != null) {
                Locale parsedLocale = parseLocale(locale);

                // Create new context with specified locale
                Configuration config = new Configuration(context.getResources().getConfiguration());
                config.setLocale(parsedLocale);
                // createConfigurationContext returns a separate context, so the plugin's own
                // context and configuration stay unchanged.
                localeContext = context.createConfigurationContext(config);
            }

            String packageName = context.getPackageName();
            int resId = localeContext.getResources().getIdentifier(bundle, "string", packageName);
            // getIdentifier yields 0 when no such string exists, and that maps to null rather than
            // a resource lookup exception.
            return resId != 0 ? localeContext.getResources().getString(resId) : null;
        }
    };

    /**
     * Registering the handler here means string requests can arrive on the channel as soon as
     * construction finishes.
     */
    public LocalizationPlugin(Context context, LocalizationChannel localizationChannel) {
        this.context = context;
        this.channel = localizationChannel;

        localizationChannel.setLocalizationMessageHandler(handler);
    }

    /**
     * Accepts '-' or '_' as separators. Example: "zh_Hant_TW" becomes [zh, Hant, TW]; Hant is four
     * characters long, so it becomes the script and TW the region. "es-419" gives region 419, and
     * "en" gives language only. A part after the language that fits neither length test is
     * dropped, and so are any later parts. A null argument fails on the first call.
     */
    public static Locale parseLocale(String language) {
        // The limit of -1 keeps trailing empty parts, so "en-" yields [en, ""]. An empty part
        // fails both length tests and is ignored.
        String[] languageParts = language.replace('_', '-').split("-", -1);

        String languageCode = languageParts[0];
        String script = "";

        int index = 1;
        if (languageParts.length > 1 && languageParts[1].length() == 4) {
            script = languageParts[1];
            index = 2;
        }

        String countryCode = ""; //empty is acceptable
        if (languageParts.length > index && languageParts[index].length() >= 2 && languageParts[index].length() <= 3) {
            countryCode = languageParts[index];
        }

        // Locale.Builder throws IllformedLocaleException when a subtag it is given is not
        // well-formed.
        return new Locale.Builder().setLanguage(languageCode).setScript(script).setRegion(countryCode).build();
    }

    /**
     * Returns null for a null or empty list; otherwise the result is always one of the supplied
     * locales.
     */
    public Locale resolveLocale(List<Locale> supportedLocales) {
        if (supportedLocales == null || supportedLocales.isEmpty()) {
            return null;
        }

        // On API 26 and above, matching is delegated to Locale.lookup with a weighted priority
        // list built from the device's locales.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<Locale.LanguageRange> priorities = new ArrayList<>();

            LocaleList deviceLocales = this.context.getResources().getConfiguration().getLocales();

            for (int i = 0; i < deviceLocales.size(); i++) {
                Locale deviceLocale = deviceLocales.get(i);
                String langTag = deviceLocale.getLanguage();
                if (!deviceLocale.getScript().isEmpty()) {
                    langTag += "-" + deviceLocale.getScript();
                }
                if (!deviceLocale.getCountry().isEmpty()) {
                    langTag += "-" + deviceLocale.getCountry();
                }
                // Each device locale adds three ranges in falling specificity, and all three come
                // before the next device locale's ranges. Example: device en-US is tried as en-US,
                // then en, then en-*.
                priorities.add(new Locale.LanguageRange(langTag));

                priorities.add(new Locale.LanguageRange(deviceLocale.getLanguage()));
                priorities.add(new Locale.LanguageRange(deviceLocale.getLanguage() + "-*"));
            }

            // lookup returns one supported locale matching the ranges, or null, in which case the
            // first-entry fallback below applies.
            Locale locale = Locale.lookup(priorities, supportedLocales);

            if (locale != null) {
                return locale;
            }
        } else {
            // Below API 26, three passes run for each device locale in preference order. An
            // earlier device locale's weak match therefore beats a later device locale's exact
            // match.
            LocaleList deviceLocales = this.context.getResources().getConfiguration().getLocales();
            for (int i = 0; i < deviceLocales.size(); i++) {
                Locale deviceLocale = deviceLocales.get(i);
                // Look for exact match
                for (Locale locale : supportedLocales) {
                    if (deviceLocale.equals(locale)) {
                        return locale;
                    }
                }
                // Look for language match, with the supported language's country being empty
                for (Locale locale : supportedLocales) {
                    // toLanguageTag of a language-only locale is just the language, so this pass
                    // only matches supported entries with no script or region. Example: device
                    // fr-CA with supported [en, fr-FR, fr]: pass one fails, this pass picks fr.
                    if (deviceLocale.getLanguage().equals(locale.toLanguageTag())) {
                        return locale;
                    }
                }
                // Look for primary language-only match
                for (Locale locale : supportedLocales) {
                    // Any supported locale sharing the language. With supported [en, fr-FR], the
                    // device locale fr-CA gets fr-FR here.
                    if (deviceLocale.getLanguage().equals(locale.getLanguage())) {
                        return locale;
                    }
                }
            }
        }

        // Use the first locale in the supported list when the locales provided by Android are not
        // supported by the app.
        return supportedLocales.get(0);
    }

    /**
     * Copies the new configuration's locale list, keeping its priority order, and sends it over
     * the channel.
     */
    public void onConfigurationChanged(Configuration config) {
        List<Locale> locales = new ArrayList<>();

        LocaleList deviceLocales = config.getLocales();
        for (int i = 0, n = deviceLocales.size(); i < n; ++i) {
            locales.add(deviceLocales.get(i));
        }

        channel.sendLocales(locales);
    }

    /**
     * Set once in the constructor; only onConfigurationChanged reads it.
     */
    private final LocalizationChannel channel;
}
