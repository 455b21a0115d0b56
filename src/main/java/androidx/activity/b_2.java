/*
 * Small string and lookup helpers. Methods g, h, i and j append two values to a caller's builder
 * and return its whole text, while f, d and e start a fresh builder from a prefix. Codes 1 to 6
 * map to a bit rate (a) or its name (n), headset codes 1 to 4 map to names (l, o), and page codes
 * 1 to 31 map to names (m, p). In each case a, l and m throw on an unknown code, while n, o and p
 * return the text "null". Method b checks a 1 to 3 range and c computes a linear expression.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;

public final class b_2 {
    /**
     * Mutates sb: the int and char go after whatever it already holds, and the return value is its
     * full content. For example, a builder holding "id=" with 5 and ';' gives "id=5;".
     */
    public static final String g(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Same as g but for a long; the builder keeps the appended text for later use by the caller.
     */
    public static final String h(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    /**
     * A null str is appended as the text "null" by StringBuilder, so this never throws on a null
     * string.
     */
    public static final String i(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static final String j(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    // Bit rate in bits per second for a 1-based bit rate ordinal.
    public static final int a(int i) {
        // Example: a(6) returns 20000 and n(6) names the same code "BIT_RATE_20K". Codes run
        // contiguously from 1 to 6, and any other value, including 0, reaches throw null, which
        // raises NullPointerException.
        if (i == 1) {
            return 8000;
        }
        if (i == 2) {
            return 10000;
        }
        if (i == 3) {
            return 12000;
        }
        if (i == 4) {
            return 14000;
        }
        if (i == 5) {
            return 16000;
        }
        if (i == 6) {
            return 20000;
        }
        throw null;
    }

    /**
     * Unlike a, an unknown code yields the four-letter string "null" rather than an exception.
     */
    public static final String n(int i) {
        if (i == 1) {
            return "BIT_RATE_8K";
        }
        if (i == 2) {
            return "BIT_RATE_10K";
        }
        if (i == 3) {
            return "BIT_RATE_12K";
        }
        if (i == 4) {
            return "BIT_RATE_14K";
        }
        if (i == 5) {
            return "BIT_RATE_16K";
        }
        return i == 6 ? "BIT_RATE_20K" : "null";
    }

    /**
     * Gives the headset-mode name for codes 1 to 4; any other code throws NullPointerException via
     * throw null.
     */
    public static final String l(int i) {
        if (i == 1) {
            return "HeadsetMode_None";
        }
        if (i == 2) {
            return "HeadsetMode_Wired";
        }
        if (i == 3) {
            return "HeadsetMode_Wireless";
        }
        if (i == 4) {
            return "HeadsetMode_Unknown";
        }
        throw null;
    }

    /**
     * Non-throwing twin of l with the same names: code 0 or 5 returns "null".
     */
    public static final String o(int i) {
        if (i == 1) {
            return "HeadsetMode_None";
        }
        if (i == 2) {
            return "HeadsetMode_Wired";
        }
        if (i == 3) {
            return "HeadsetMode_Wireless";
        }
        return i == 4 ? "HeadsetMode_Unknown" : "null";
    }

    /**
     * Returns 1, 2 or 3 unchanged. Any other value throws, so this also serves as a range check.
     */
    public static final int b(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        throw null;
    }

    /**
     * The outer switch covers 4 to 7 and 10 to 31; its default falls into an inner switch for the
     * remaining codes 1, 2, 3, 8 and 9. For example m(8) misses the outer cases and returns
     * "WelcomePage", while m(0) or m(32) reaches the inner default and throws
     * NullPointerException.
     */
    public static final String m(int i) {
        switch (i) {
            case 4:
                return "SettingsPage";
            case 5:
                return "VoiceChatGuidePage";
            case 6:
                return "NotificationSettingPage";
            case 7:
                return "OptoutPage";
            case 10:
                return "TutorialPage";
            case 11:
                return "OpinionPage";
            case 12:
                return "OpinionEditPage";
            case 13:
                return "OpinionSendPage";
            case 14:
                return "ReportPage";
            case 15:
                return "ReportEditPage";
            case 16:
                return "ReportSendPage";
            case 17:
                return "AuthorizationErrorPage";
            case 18:
                return "PowerSavingSettingPage";
            case 19:
                return "AnnouncementPage";
            case 20:
                return "AnnouncementDetailPage";
            case 21:
                return "VoiceChatNotificationSettingPage";
            case 22:
                return "V2TutorialPage1";
            case 23:
                return "V2TutorialPage2";
            case 24:
                return "FriendListPage";
            case 25:
                return "SelsaZaSettingPage";
            case 26:
                return "DarkModeSettingPage";
            case 27:
                return "IconPage";
            case 28:
                return "FriendRequestPage";
            case 29:
                return "AboutFriendCodePage";
            case 30:
                return "BluetoothConnectSettingPage";
            case 31:
                return "NAInfoPage";
            default:
                switch (i) {
                    case 1:
                        return "TopPage";
                    case 2:
                        return "GameWebPage";
                    case 3:
                        return "VoiceChatPage";
                    case 8:
                        return "WelcomePage";
                    case 9:
                        return "NALoginPage";
                    default:
                        throw null;
                }
        }
    }

    /**
     * Same page table as m, case for case; only the final fallback differs, returning "null" so an
     * unknown code such as 32 does not throw.
     */
    public static final String p(int i) {
        switch (i) {
            case 4:
                return "SettingsPage";
            case 5:
                return "VoiceChatGuidePage";
            case 6:
                return "NotificationSettingPage";
            case 7:
                return "OptoutPage";
            case 10:
                return "TutorialPage";
            case 11:
                return "OpinionPage";
            case 12:
                return "OpinionEditPage";
            case 13:
                return "OpinionSendPage";
            case 14:
                return "ReportPage";
            case 15:
                return "ReportEditPage";
            case 16:
                return "ReportSendPage";
            case 17:
                return "AuthorizationErrorPage";
            case 18:
                return "PowerSavingSettingPage";
            case 19:
                return "AnnouncementPage";
            case 20:
                return "AnnouncementDetailPage";
            case 21:
                return "VoiceChatNotificationSettingPage";
            case 22:
                return "V2TutorialPage1";
            case 23:
                return "V2TutorialPage2";
            case 24:
                return "FriendListPage";
            case 25:
                return "SelsaZaSettingPage";
            case 26:
                return "DarkModeSettingPage";
            case 27:
                return "IconPage";
            case 28:
                return "FriendRequestPage";
            case 29:
                return "AboutFriendCodePage";
            case 30:
                return "BluetoothConnectSettingPage";
            case 31:
                return "NAInfoPage";
            default:
                switch (i) {
                    case 1:
                        return "TopPage";
                    case 2:
                        return "GameWebPage";
                    case 3:
                        return "VoiceChatPage";
                    case 8:
                        return "WelcomePage";
                    case 9:
                        return "NALoginPage";
                    default:
                        return "null";
                }
        }
    }

    // (f - f2) * f3 + f4
    public static final float c(float f, float f2, float f3, float f4) {
        // Example: c(10, 4, 2, 1) = (10 - 4) * 2 + 1 = 13. Float arithmetic means NaN or infinite
        // inputs carry through to the result.
        return ((f - f2) * f3) + f4;
    }

    /**
     * 1 gives "OK", 2 gives "BAD_CONFIG", and anything else gives the text "null".
     */
    public static final String q(int i) {
        if (i == 1) {
            return "OK";
        }
        return i == 2 ? "BAD_CONFIG" : "null";
    }

    public static final String f(String str, String str2) {
        // Passing a null str to this StringBuilder constructor throws NullPointerException, unlike
        // the append calls used by g, h, i and j.
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        return sb.toString();
    }

    public static final String d(String str, Fragment fragment, String str2) {
        StringBuilder sb = new StringBuilder(str);
        // The fragment goes through StringBuilder.append(Object), so its toString() text appears
        // between the two strings and a null fragment prints as "null".
        sb.append(fragment);
        sb.append(str2);
        return sb.toString();
    }

    public static final String e(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        return sb.toString();
    }

    public static void k(Object obj, int i, int i2, int i3) {
        throw null;
    }
}
