/*
 * Provides locale helpers for Android contexts. resolveLocale keeps the device's primary locale
 * when its language is one of ten supported codes and otherwise falls back to en-US.
 * createDateFormat builds a SimpleDateFormat that uses dotted a.m./p.m. markers for en-US.
 * createLocalizedContext derives a context whose configuration carries either a requested language
 * tag or the resolved locale. The outer statics only forward to the Companion, and
 * getSupportedLocale is another name for resolveLocale.
 */
package app.image;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleUtils {
    public static final Companion Companion = new Companion();

    // Kotlin callers name the Companion's statics on this class.
    public static Locale resolveLocale(Context context) {
        return Companion.resolveLocale(context);
    }

    public static SimpleDateFormat createDateFormat(String pattern, Locale locale) {
        return Companion.createDateFormat(pattern, locale);
    }

    // The stage schedule widget's name for resolveLocale.
    public static Locale getSupportedLocale(Context context) {
        return Companion.resolveLocale(context);
    }

    public static Context createLocalizedContext(Context context, String languageTag) {
        return Companion.createLocalizedContext(context, languageTag);
    }

    public static final class Companion {
        public static Locale resolveLocale(Context context) {
            Locale locale;
            boolean supported = false;
            String message;
            Intrinsics.checkNotNullParameter(context, "context");
            // Only the language part is matched, so any region passes with the locale unchanged,
            // e.g. zh-TW is kept as zh-TW while pt-BR falls back.
            List supportedLanguages = CollectionsKt.listOf(new String[]{"de", "en", "es", "fr", "it", "ja", "ko", "nl", "ru", "zh"});
            // API 24 introduced the locale list, whose first entry is the user's top preference;
            // older releases expose only the single locale field.
            if (Build.VERSION.SDK_INT >= 24) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
                message = "{\n                contex\u2026.locales[0]\n            }";
            } else {
                locale = context.getResources().getConfiguration().locale;
                message = "{\n                contex\u2026tion.locale\n            }";
            }
            Intrinsics.checkNotNullExpressionValue(locale, message);
            // Linear search that stops at the first language equal to locale.getLanguage(),
            // leaving supported false when none matches.
            if (!supportedLanguages.isEmpty()) {
                Iterator it = supportedLanguages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        supported = false;
                        break;
                    } else if (Intrinsics.areEqual(locale.getLanguage(), it.next())) {
                        supported = true;
                        break;
                    }
                }
            }
            if (!supported) {
                // The fallback replaces the device region as well, e.g. a pt-BR device gets en-US.
                locale = Locale.forLanguageTag("en-US");
                Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(\"en-US\")");
            }
            return locale;
        }

        public static SimpleDateFormat createDateFormat(String pattern, Locale locale) {
            SimpleDateFormat simpleDateFormat;
            // Both language en and country US must match, so en-GB or a bare en keep the locale's
            // default AM/PM strings.
            if (Intrinsics.areEqual(locale.getLanguage(), "en") && Intrinsics.areEqual(locale.getCountry(), "US")) {
                simpleDateFormat = new SimpleDateFormat(pattern, locale);
                DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
                // Only the am/pm markers change, so the pattern h:mm a prints 3:05 p.m. instead of
                // 3:05 PM.
                dateFormatSymbols.setAmPmStrings(new String[]{"a.m.", "p.m."});
                simpleDateFormat.setDateFormatSymbols(dateFormatSymbols);
            } else {
                simpleDateFormat = new SimpleDateFormat(pattern, locale);
            }
            return simpleDateFormat;
        }

        public static Context createLocalizedContext(Context context, String languageTag) {
            Intrinsics.checkNotNullParameter(context, "context");
            Locale resolveLocale = resolveLocale(context);
            // Locale.forLanguageTag never returns null, so any non-null tag, even an ill-formed
            // one, overrides the resolved locale.
            Locale requestedLocale = languageTag != null ? Locale.forLanguageTag(languageTag) : null;
            Locale locale = requestedLocale != null ? requestedLocale : resolveLocale;
            // The configuration is copied, so the passed context's own configuration stays
            // unchanged and the new one differs only in its locale.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            // Callers must use the returned context for resource lookups, because the passed
            // context keeps its old locale.
            Context createConfigurationContext = context.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "context.createConfigurationContext(config)");
            return createConfigurationContext;
        }
    }
}
