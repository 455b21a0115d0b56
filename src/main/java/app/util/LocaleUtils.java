/*
 * Locale helpers. getSupportedLocale picks the device's first locale if its language is one of
 * ten, otherwise en-US. createLocalizedContext wraps a context in that locale, or in an explicitly
 * requested one. createDateFormat builds date formats with custom AM/PM text for US English.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import c5.v_2;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        // First configured locale if its language is supported, otherwise en-US
        public static Locale getSupportedLocale(Context context) {
            boolean supported = false;
            List supportedLanguages = v_2.g0(new String[]{"de", "en", "es", "fr", "it", "ja", "ko", "nl", "ru", "zh"});
            LocaleList configLocales = context.getResources().getConfiguration().getLocales();
            // Only the first configured locale is considered, so a supported second choice is
            // ignored.
            Locale locale = configLocales.get(0);
            if (!supportedLanguages.isEmpty()) {
                for (Object element : supportedLanguages) {
                    // The match is on language alone, so a device set to fr-CA keeps fr-CA,
                    // country included.
                    if (wc.i_2.a(locale.getLanguage(), (String) element)) {
                        supported = true;
                        break;
                    }
                }
            }
            if (supported) {
                return locale;
            }
            // The fallback ignores the device's other locales entirely.
            Locale forLanguageTag = Locale.forLanguageTag("en-US");
            return forLanguageTag;
        }

        public static Context createLocalizedContext(Context context, String languageTag) {
            Context context2 = context;
            Locale supported = getSupportedLocale(context);
            Locale locale = null;
            if (languageTag != null) {
                // forLanguageTag does not return null, so any non-null tag overrides the supported
                // locale, even an unsupported language like "pt".
                locale = Locale.forLanguageTag(languageTag);
            }
            if (locale != null) {
                supported = locale;
            }
            // The configuration is copied so that the shared Resources configuration is not
            // changed.
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocale(supported);
            // A new context is returned and the original keeps its locale. Callers must use the
            // returned context to see the localized resources.
            Context createConfigurationContext = context2.createConfigurationContext(config);
            return createConfigurationContext;
        }

        // For en-US the AM/PM markers are written as "a.m." and "p.m."
        public static SimpleDateFormat createDateFormat(String pattern, Locale locale) {
            SimpleDateFormat $receiver;
            if (wc.i_2.a(locale.getLanguage(), "en")) {
                if (wc.i_2.a(locale.getCountry(), "US")) {
                    $receiver = new SimpleDateFormat(pattern, locale);
                    DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
                    // Index 0 is the AM marker and index 1 the PM marker; other symbols keep the
                    // en-US defaults.
                    dateFormatSymbols.setAmPmStrings(new String[]{"a.m.", "p.m."});
                    $receiver.setDateFormatSymbols(dateFormatSymbols);
                    return $receiver;
                }
            }
            // Every other locale, en-GB included, keeps its default AM/PM text.
            $receiver = new SimpleDateFormat(pattern, locale);
            return $receiver;
        }
    }
}
