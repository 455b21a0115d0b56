package androidx.activity;

/**
 * Static helpers merged from several callers: the analytics-consent status names and a string
 * concatenation.
 */
public final class i_2 {

    /** Consent status for its stored name: 1 "reject", 2 "accept"; other names throw. */
    public static final int q(String name) {
        if (name.equals("reject")) {
            return 1;
        }
        if (name.equals("accept")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant ".concat(name));
    }

    /** Stored name of consent status 1 or 2. */
    public static final String h(int status) {
        if (status == 1) {
            return "reject";
        }
        if (status == 2) {
            return "accept";
        }
        throw null;
    }

    public static final String c(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }
}
