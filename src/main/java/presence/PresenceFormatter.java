/*
 * Turns two timestamps in seconds into a localized offline-duration label. presenceLabel treats
 * startTime minus endTime as elapsed seconds and picks a minute, hour or day string resource. It
 * falls back to the plain offline label when endTime is not earlier or when the day count lies
 * outside 1 to 14. For gaps of a day or more it counts calendar days with one of two helpers,
 * chosen by API level; both use the shared yyyy/MM/dd dateFormat and store their answer in
 * cachedDays.
 */
package presence;

import android.app.Application;
import android.os.Build;

import com.jaldavan.znca.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PresenceFormatter {
    public static final Companion Companion = new Companion();
    public final Application application;
    /**
     * Last day count from either helper; presenceLabel uses the returned value, not this field.
     */
    public long cachedDays;
    /**
     * Uses the default locale and time zone and is shared by both helpers, so day boundaries fall
     * at local midnights.
     */
    public final SimpleDateFormat dateFormat;

    public PresenceFormatter(Application application) {
        this.application = application;
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    }

    public final String presenceLabel(long startTime, long endTime) {
        // Unsigned comparison of the two timestamps
        if (Long.compare(endTime ^ Long.MIN_VALUE, startTime ^ Long.MIN_VALUE) >= 0) {
            String string = this.application.getString(R.string.FriendDetails_Label_Presence_Offline);
            Intrinsics.checkNotNullExpressionValue(string, "getApplication(applicati\u2026s_Label_Presence_Offline)");
            return string;
        }
        // Only reached when startTime is the later value, so this difference is positive when read
        // unsigned.
        long diffTime = startTime - endTime;
        // Elapsed seconds, read as an unsigned value
        double diffSeconds = (double) (diffTime >>> 11) * 2048 + (diffTime & 0x7ffL);
        // Seconds are whole numbers, so nothing falls between 59 and 60; a gap of 0 to 59 seconds
        // shows the minute label with 0.
        if (diffSeconds <= 59.0d) {
            String string2 = this.application.getString(R.string.FriendDetails_Label_Presence_Offline_Minute);
            Intrinsics.checkNotNullExpressionValue(string2, "getApplication(applicati\u2026_Presence_Offline_Minute)");
            String format = String.format(string2, Arrays.copyOf(new Object[]{0}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            return format;
        } else if (60.0d <= diffSeconds && diffSeconds <= 3599.0d) {
            // Whole minutes, rounded down: 150 seconds gives 2.
            int floor = (int) Math.floor(diffSeconds / ((double) 60));
            String string3 = this.application.getString(R.string.FriendDetails_Label_Presence_Offline_Minute);
            Intrinsics.checkNotNullExpressionValue(string3, "getApplication(applicati\u2026_Presence_Offline_Minute)");
            String format2 = String.format(string3, Arrays.copyOf(new Object[]{String.valueOf(floor)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(this, *args)");
            return format2;
        } else if (3600.0d <= diffSeconds && diffSeconds <= 86399.0d) {
            // Whole hours, rounded down: every gap from 7,200 to 10,799 seconds gives 2.
            int floor2 = (int) Math.floor(diffSeconds / ((double) 3600));
            String string4 = this.application.getString(R.string.FriendDetails_Label_Presence_Offline_Hour);
            Intrinsics.checkNotNullExpressionValue(string4, "getApplication(applicati\u2026el_Presence_Offline_Hour)");
            String format3 = String.format(string4, Arrays.copyOf(new Object[]{String.valueOf(floor2)}, 1));
            Intrinsics.checkNotNullExpressionValue(format3, "format(this, *args)");
            return format3;
        } else {
            // LocalDate in java.time exists only from API 26, so older devices use the Date-based
            // helper.
            long diffDay = Build.VERSION.SDK_INT < 26 ? daysBetweenLegacy(startTime, endTime) : daysBetweenDates(startTime, endTime);
            // A count of 0, including any helper failure, or a count above 14 falls through to the
            // plain offline label.
            if (1 <= diffDay && diffDay <= 14) {
                String string5 = this.application.getString(R.string.FriendDetails_Label_Presence_Offline_Day);
                Intrinsics.checkNotNullExpressionValue(string5, "getApplication(applicati\u2026bel_Presence_Offline_Day)");
                String format4 = String.format(string5, Arrays.copyOf(new Object[]{String.valueOf(diffDay)}, 1));
                Intrinsics.checkNotNullExpressionValue(format4, "format(this, *args)");
                return format4;
            }
            String string6 = this.application.getString(R.string.FriendDetails_Label_Presence_Offline);
            Intrinsics.checkNotNullExpressionValue(string6, "getApplication(applicati\u2026s_Label_Presence_Offline)");
            return string6;
        }
    }

    /**
     * Formats each timestamp to a local calendar date and counts whole days from the end date to
     * the start date, so a 30-hour gap that crosses two midnights counts as 2. Any failure yields
     * 0.
     */
    public final long daysBetweenDates(long startTime, long endTime) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        try {
            // Seconds are scaled to milliseconds before each Date is built.
            this.cachedDays = ChronoUnit.DAYS.between(LocalDate.parse(simpleDateFormat.format(new Date(((long) 1000) * endTime)), format), LocalDate.parse(simpleDateFormat.format(new Date(((long) 1000) * startTime)), format));
        } catch (Throwable th) {
            this.cachedDays = 0;
        }
        return this.cachedDays;
    }

    /**
     * Truncates both timestamps to local midnight by formatting and then parsing, subtracts the
     * millisecond values and divides by a 24-hour day. Rounding absorbs days of 23 or 25 hours, so
     * one such day across a clock change still counts as 1.
     */
    public final long daysBetweenLegacy(long startTime, long endTime) {
        long j = 0;
        try {
            SimpleDateFormat simpleDateFormat = this.dateFormat;
            Date parse = simpleDateFormat.parse(simpleDateFormat.format(new Date(((long) 1000) * startTime)));
            Long start = null;
            if (parse != null) {
                start = Long.valueOf(parse.getTime());
            }
            Date parse2 = simpleDateFormat.parse(simpleDateFormat.format(new Date(((long) 1000) * endTime)));
            Long l = null;
            if (parse2 != null) {
                l = Long.valueOf(parse2.getTime());
            }
            // A null parse leaves the count at 0, as does any exception in this block.
            if (start != null && l != null) {
                j = Math.round((start.longValue() - l.longValue()) / 86400000.0d);
            }
        } catch (Throwable th) {
        }
        this.cachedDays = j;
        return j;
    }

    public static final class Companion {
    }
}
