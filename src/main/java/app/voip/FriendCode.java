/*
 * Wraps a twelve-digit friend code and renders it in one of three display styles. Companion.parse
 * strips every non-digit from the input and accepts the result only when exactly twelve digits
 * remain; otherwise it returns null, so callers must check for null. format picks the style from
 * an int code, splits the digits with TextChunks.chunked and joins the chunks with hyphens, adding
 * an SW label for two of the styles.
 */
package app.voip;

import checks.ArgChecks;

import collections.IterableJoins;

import com.google.android.gms.internal.measurement.i8_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.regex.Pattern;

import support.GeneratedHelpers;

import text.TextChunks;

public final class FriendCode implements Serializable {

    public static final Companion Companion = new Companion();

    public final String friendCode;

    public static final class Companion {
        public static FriendCode parse(String code) {
            ArgChecks.checkParameterNotNull(code, "code");
            // Removing all non-digits lets input with spaces, hyphens or a letter prefix still
            // parse; for example "SW-1234-5678-9012" becomes "123456789012".
            Pattern pattern = Pattern.compile("[^\\d]");
            ArgChecks.checkExpressionNotNull(pattern, "compile(pattern)");
            String digits = pattern.matcher(code).replaceAll("");
            ArgChecks.checkExpressionNotNull(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            // The pattern is anchored at both ends, so 11 or 13 digits are rejected rather than
            // truncated.
            Pattern twelveDigits = Pattern.compile("^\\d{12}$");
            ArgChecks.checkExpressionNotNull(twelveDigits, "compile(pattern)");
            if (twelveDigits.matcher(digits).find()) {
                return new FriendCode(digits);
            }
            return null;
        }
    }

    /**
     * The constructor does not check the code; only parse enforces the twelve-digit rule.
     */
    public FriendCode(String friendCode) {
        this.friendCode = friendCode;
    }

    public final String format(int formatType) {
        GeneratedHelpers.checkEnumParameter(formatType, "formatType");
        // A code of 0 throws a NullPointerException. Code 1 gives hyphen-joined digits, code 2
        // adds an "SW-" prefix, and code 3 uses " - " separators with an "SW - " prefix.
        if (formatType == 0) {
            throw null;
        }
        int index = formatType - 1;
        String formatted;
        if (index == 0) {
            formatted = IterableJoins.joinToString(TextChunks.chunked(this.friendCode), "-", null, null, null, 62);
        } else if (index == 1) {
            formatted = String.format("SW-%s", Arrays.copyOf(new Object[]{IterableJoins.joinToString(TextChunks.chunked(this.friendCode), "-", null, null, null, 62)}, 1));
            ArgChecks.checkExpressionNotNull(formatted, "format(this, *args)");
        } else {
            // Any code above 3 throws an i8_2 exception.
            if (index != 2) {
                throw new i8_2();
            }
            String joined = IterableJoins.joinToString(TextChunks.chunked(this.friendCode), " - ", null, null, null, 62);
            formatted = String.format("SW - %s", Arrays.copyOf(new Object[]{joined}, 1));
            ArgChecks.checkExpressionNotNull(formatted, "format(this, *args)");
        }
        return formatted;
    }
}
