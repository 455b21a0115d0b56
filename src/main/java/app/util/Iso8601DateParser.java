/*
 * Parses ISO-8601 timestamps in UTC "Z" form first, then in numeric-offset form. Parse errors from
 * the second attempt reach the caller unwrapped.
 */
package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class Iso8601DateParser {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
            throw (T) e;
        }

        public static Date parseIso8601(String iso8601DateTimeString) {
            try {
                Date value = null;
                try {
                    // A new format is built on each call, so no SimpleDateFormat instance is
                    // shared between threads.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                    // The trailing 'Z' is matched only as a literal character. GMT must be set so
                    // the fields are read as UTC and not in the device zone.
                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                    value = format.parse(iso8601DateTimeString);
                } catch (Throwable th) {
                    // falls back to the numeric zone offset format below
                }
                if (value == null) {
                    // Pattern letter Z accepts offsets such as "+0200", so "10:00:00+0200" is read
                    // as 08:00 UTC. A ParseException here goes out through sneaky.
                    value = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(iso8601DateTimeString);
                }
                return value;
            } catch (Throwable th) {
                throw sneaky(th);
            }
        }
    }
}
