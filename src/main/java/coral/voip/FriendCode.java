/*
 * Holds a friend code as a bare digit string. FriendCodeCompanion.parse strips every non-digit and
 * keeps the result only when exactly 12 digits remain. format splits the stored digits into groups
 * of four and renders them in one of three styles chosen by formatType.
 */
package coral.voip;

import kotlin.text.StringsKt;



import java.io.Serializable;
import java.util.Arrays;
import java.util.regex.Pattern;



import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FriendCode implements Serializable {
    public static final FriendCodeCompanion Companion = new FriendCodeCompanion();
    public final String code;
    
    public FriendCode(String code) {
        this.code = code;
    }
    
    /**
     * formatType 1, 2 and 3 pick the styles. For code 123456789012 they give 1234-5678-9012,
     * SW-1234-5678-9012 and SW - 1234 - 5678 - 9012. Any other nonzero value throws
     * NoWhenBranchMatchedException.
     */
    public final String format(int formatType) {
        if (formatType == 0) Intrinsics.checkNotNullParameter(null, "formatType");
        if (formatType == 0) {
            throw null;
        }
        switch (formatType - 1) {
            case 0:
                return String.join("-", StringsKt.chunked(this.code, 4));
            case 1:
                return String.format("SW-%s", Arrays.copyOf(new Object[]{String.join("-", StringsKt.chunked(this.code, 4))}, 1));
            case 2:
                return String.format("SW - %s", Arrays.copyOf(new Object[]{String.join(" - ", StringsKt.chunked(this.code, 4))}, 1));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    
    public static final class FriendCodeCompanion {
        public static FriendCode parse(String str) {
            Intrinsics.checkNotNullParameter(str, "code");
            // Separators and letters are dropped before the length check, so SW-1234-5678-9012 and
            // 1234 5678 9012 both reduce to 123456789012.
            String replaceAll = Pattern.compile("[^\\d]").matcher(str).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (!Pattern.compile("^\\d{12}$").matcher(replaceAll).find()) {
                return null;
            }

            return new FriendCode(replaceAll);
        }
    }
}
