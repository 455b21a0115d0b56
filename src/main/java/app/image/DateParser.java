/*
 * Parses ISO-8601 timestamps into Date by trying two SimpleDateFormat patterns in turn: first a
 * literal trailing Z read as GMT, then a numeric zone offset. The outer static only forwards to
 * the Companion, and a failure of the second pattern escapes as the original ParseException,
 * thrown unchecked.
 */
package app.image;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateParser {
    public static final Companion Companion = new Companion();

    // Kotlin callers name the Companion's static on this class.
    public static Date parseIso8601(String iso8601DateTimeString) {
        return Companion.parseIso8601(iso8601DateTimeString);
    }

    public static final class Companion {
        public static Date parseIso8601(String iso8601DateTimeString) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iso8601DateTimeString, "iso8601DateTimeString");
            Date date = null;
            try {
                // A formatter is built on every call, so concurrent callers never share
                // SimpleDateFormat state; with this pattern 2023-05-01T12:00:00Z parses as noon
                // GMT.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                date = simpleDateFormat.parse(iso8601DateTimeString);
            } catch (Throwable ignored) {
            }
            // Any failure of the first pattern, including a null result, falls through to the
            // offset pattern.
            if (date != null) {
                return date;
            }
            try {
                // Pattern letter Z reads a numeric offset such as +0900, so
                // 2023-05-01T12:00:00+0900 parses here as 03:00 GMT.
                Date offsetDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(iso8601DateTimeString);
                kotlin.jvm.internal.Intrinsics.checkNotNull(offsetDate);
                return offsetDate;
            } catch (ParseException e) {
                // rethrow lets the checked ParseException escape even though parseIso8601 declares
                // no throws clause.
                throw rethrow(e);
            }
        }

        // Throws the checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so the original exception object
            // is thrown as is; the RuntimeException return type only lets callers write throw
            // rethrow(e).
            throw (T) thrown;
        }
    }
}
