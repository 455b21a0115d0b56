/*
 * Static helpers that map small integer codes, counted from 1, to fixed string names, and build
 * strings by concatenation. The name lookups come in two styles: some throw a NullPointerException
 * through throw null for a code they do not know, while others return the four-letter text "null"
 * instead, so callers always get a string back. The action and page name tables each exist in both
 * styles with the same entries. No state is kept; every method is static and none calls another.
 */
package androidx.viewpager2.adapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class a_2 {
    /**
     * Returns the code plus one for codes 1 through 5, so 3 gives 4 and 5 gives 6; 0, 6 or any
     * other value reaches throw null and raises NullPointerException.
     */
    public static int nextValue(int code) {
        if (code == 1) {
            return 2;
        }
        if (code == 2) {
            return 3;
        }
        if (code == 3) {
            return 4;
        }
        if (code == 4) {
            return 5;
        }
        if (code == 5) {
            return 6;
        }
        throw null;
    }

    /**
     * Uses Java string concatenation, so a null argument turns into the text "null": concat(null,
     * "x") yields "nullx".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Ignores its argument and always throws NullPointerException, so a call to it never returns
     * normally.
     */
    public static void fail(Object value) {
        throw null;
    }

    // Builds the newline-joined text but does not return it.
    public static void joinLines(ArrayList lines) {
        // Each element is cast to CharSequence, so a list holding any other type fails with
        // ClassCastException, and a null list fails at the iterator call.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = lines.iterator();
        // An empty list returns before anything is appended.
        if (!iterator.hasNext()) {
            return;
        }
        while (true) {
            builder.append((CharSequence) iterator.next());
            // The separator is added only when another element follows, so ["a", "b", "c"] builds
            // a, newline, b, newline, c with no trailing newline; running out of elements is the
            // only way out of the loop.
            if (!iterator.hasNext()) {
                return;
            } else {
                builder.append((CharSequence) "\n");
            }
        }
    }

    /**
     * Writes the two ints as decimal text around the separator: ("w", 3, "x", -4) gives "w3x-4". A
     * null prefix makes the StringBuilder constructor throw NullPointerException.
     */
    public static String concatMixed(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * The long is written in decimal, with a minus sign when negative: ("n=", -5L) gives "n=-5".
     */
    public static String appendLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Joins the three pieces in order with the char last: ("a", "bc", '!') gives "abc!".
     */
    public static String appendChar(String prefix, String text, char suffix) {
        return new StringBuilder(prefix).append(text).append(suffix).toString();
    }

    /**
     * Maps codes 1 to 8 to fixed names, for example 4 to "LEFT" and 8 to "BASELINE"; any other
     * code, including 0 and negatives, returns the text "null" instead of throwing.
     */
    public static String getConstraintName(int code) {
        if (code == 1) {
            return "UNKNOWN";
        }
        if (code == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (code == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (code == 4) {
            return "LEFT";
        }
        if (code == 5) {
            return "RIGHT";
        }
        if (code == 6) {
            return "TOP";
        }
        if (code == 7) {
            return "BOTTOM";
        }
        // Code 8 is tested last by negation, so every value outside 1 to 8 lands in this branch.
        if (code != 8) {
            return "null";
        }
        return "BASELINE";
    }

    /**
     * Only codes 1 and 2 have names here; anything else throws NullPointerException, unlike
     * getSourceTypeName, which returns "null" and uses upper-case names.
     */
    public static String getSourceName(int code) {
        if (code == 1) {
            return "Event";
        }
        if (code == 2) {
            return "GWS";
        }
        throw null;
    }

    /**
     * Holds the same 47 names as getActionName for codes 1 to 47, but a code outside that range
     * falls out of the switch and throws NullPointerException rather than returning "null".
     */
    public static String getActionNameStrict(int code) {
        switch (code) {
            case 1:
                return "TapMuteSelfVoiceButton";
            case 2:
                return "TapGameWebService";
            case 3:
                return "TapAnnouncementDetail";
            case 4:
                return "TapAnnouncementDetailLink";
            case 5:
                return "TapStartVoipButtonOnV2Dialog";
            case 6:
                return "TapLaterButtonOnV2Dialog";
            case 7:
                return "TapStartVoipButtonOnEventListPage";
            case 8:
                return "TapEndVoipButtonOnEventListPage";
            case 9:
                return "TapEndVoipButtonOnVoipPage";
            case 10:
                return "TapEndVoipButtonOnVoipPageExpiring";
            case 11:
                return "TapMinimizeVoipButton";
            case 12:
                return "OpenQRCodeReader";
            case 13:
                return "OpenQRCodeReaderFromPhotoLibrary";
            case 14:
                return "TapStopVoipNotification";
            case 15:
                return "TapStartVoipNotification";
            case 16:
                return "TapMuteSelfVoiceButtonOnVoipBar";
            case 17:
                return "TapExpandVoipButton";
            case 18:
                return "TapEndVoipButtonOnVoipBarExpiring";
            case 19:
                return "TapSettingsItem";
            case 20:
                return "TapCloseGameWebServiceButton";
            case 21:
                return "TapSignOutButton";
            case 22:
                return "GameWebServiceJSBridge";
            case 23:
                return "InvalidNintendoAccount";
            case 24:
                return "OpenFriendDetail";
            case 25:
                return "OpenFriendHelpDialog";
            case 26:
                return "TapFriendDetailShopLink";
            case 27:
                return "CloseFriendDetail";
            case 28:
                return "TapCopyFriendCodeButton";
            case 29:
                return "TapFavoriteButton";
            case 30:
                return "TapSelsaZaSetting";
            case 31:
                return "TapDarkModeSetting";
            case 32:
                return "TapFriendRequestLinkOnSetting";
            case 33:
                return "TapSearchFriendButton";
            case 34:
                return "TapSendFriendRequestButton";
            case 35:
                return "TapCopyFriendCodeUrlButton";
            case 36:
                return "TapSaveFriendCodeQrCodeButton";
            case 37:
                return "OpenQRCodeReaderForCheckin_Camera";
            case 38:
                return "OpenQRCodeReaderForCheckin_PhotoLibrary";
            case 39:
                return "Widget";
            case 40:
                return "OpenGameWebServiceURL";
            case 41:
                return "NotificationSetting";
            case 42:
                return "PullToRefreshOnTopPage";
            case 43:
                return "PullToRefreshOnFriendListPage";
            case 44:
                return "GetFriendListOnFriendListPage";
            case 45:
                return "TapNAPageButton";
            case 46:
                return "TapNADeletionPageLink";
            case 47:
                return "Error";
        }
        throw null;
    }

    /**
     * Codes 1 to 5 give the request method names in the order GET, POST, PUT, DELETE, PATCH, so 3
     * gives "PUT"; any other code throws NullPointerException.
     */
    public static String getHttpMethodName(int code) {
        if (code == 1) {
            return "GET";
        }
        if (code == 2) {
            return "POST";
        }
        if (code == 3) {
            return "PUT";
        }
        if (code == 4) {
            return "DELETE";
        }
        if (code != 5) {
            throw null;
        }
        return "PATCH";
    }

    /**
     * Codes 1 to 5 map to label names, 2 giving "OnlineLabel" for example; other codes return the
     * text "null".
     */
    public static String getFriendLabelName(int code) {
        if (code == 1) {
            return "Friend";
        }
        if (code == 2) {
            return "OnlineLabel";
        }
        if (code == 3) {
            return "OfflineLabel";
        }
        if (code == 4) {
            return "NoOnlineFriend";
        }
        if (code != 5) {
            return "null";
        }
        return "NoOfflineFriend";
    }

    /**
     * Lenient form of getActionNameStrict over the same 1 to 47 table: 29 gives
     * "TapFavoriteButton", while 0 or 48 returns the text "null". The two tables hold the same
     * entries, so an entry added to one is missing from the other unless it is added there too.
     */
    public static String getActionName(int code) {
        if (code == 1) {
            return "TapMuteSelfVoiceButton";
        }
        if (code == 2) {
            return "TapGameWebService";
        }
        if (code == 3) {
            return "TapAnnouncementDetail";
        }
        if (code == 4) {
            return "TapAnnouncementDetailLink";
        }
        if (code == 5) {
            return "TapStartVoipButtonOnV2Dialog";
        }
        if (code == 6) {
            return "TapLaterButtonOnV2Dialog";
        }
        if (code == 7) {
            return "TapStartVoipButtonOnEventListPage";
        }
        if (code == 8) {
            return "TapEndVoipButtonOnEventListPage";
        }
        if (code == 9) {
            return "TapEndVoipButtonOnVoipPage";
        }
        if (code == 10) {
            return "TapEndVoipButtonOnVoipPageExpiring";
        }
        if (code == 11) {
            return "TapMinimizeVoipButton";
        }
        if (code == 12) {
            return "OpenQRCodeReader";
        }
        if (code == 13) {
            return "OpenQRCodeReaderFromPhotoLibrary";
        }
        if (code == 14) {
            return "TapStopVoipNotification";
        }
        if (code == 15) {
            return "TapStartVoipNotification";
        }
        if (code == 16) {
            return "TapMuteSelfVoiceButtonOnVoipBar";
        }
        if (code == 17) {
            return "TapExpandVoipButton";
        }
        if (code == 18) {
            return "TapEndVoipButtonOnVoipBarExpiring";
        }
        if (code == 19) {
            return "TapSettingsItem";
        }
        if (code == 20) {
            return "TapCloseGameWebServiceButton";
        }
        if (code == 21) {
            return "TapSignOutButton";
        }
        if (code == 22) {
            return "GameWebServiceJSBridge";
        }
        if (code == 23) {
            return "InvalidNintendoAccount";
        }
        if (code == 24) {
            return "OpenFriendDetail";
        }
        if (code == 25) {
            return "OpenFriendHelpDialog";
        }
        if (code == 26) {
            return "TapFriendDetailShopLink";
        }
        if (code == 27) {
            return "CloseFriendDetail";
        }
        if (code == 28) {
            return "TapCopyFriendCodeButton";
        }
        if (code == 29) {
            return "TapFavoriteButton";
        }
        if (code == 30) {
            return "TapSelsaZaSetting";
        }
        if (code == 31) {
            return "TapDarkModeSetting";
        }
        if (code == 32) {
            return "TapFriendRequestLinkOnSetting";
        }
        if (code == 33) {
            return "TapSearchFriendButton";
        }
        if (code == 34) {
            return "TapSendFriendRequestButton";
        }
        if (code == 35) {
            return "TapCopyFriendCodeUrlButton";
        }
        if (code == 36) {
            return "TapSaveFriendCodeQrCodeButton";
        }
        if (code == 37) {
            return "OpenQRCodeReaderForCheckin_Camera";
        }
        if (code == 38) {
            return "OpenQRCodeReaderForCheckin_PhotoLibrary";
        }
        if (code == 39) {
            return "Widget";
        }
        if (code == 40) {
            return "OpenGameWebServiceURL";
        }
        if (code == 41) {
            return "NotificationSetting";
        }
        if (code == 42) {
            return "PullToRefreshOnTopPage";
        }
        if (code == 43) {
            return "PullToRefreshOnFriendListPage";
        }
        if (code == 44) {
            return "GetFriendListOnFriendListPage";
        }
        if (code == 45) {
            return "TapNAPageButton";
        }
        if (code == 46) {
            return "TapNADeletionPageLink";
        }
        // Only 47 reaches the final return; every other unmatched code ends here.
        if (code != 47) {
            return "null";
        }
        return "Error";
    }

    /**
     * Throws NullPointerException for any code other than 1, 2 or 3; getPageNameOrNull returns the
     * text "null" for those codes instead.
     */
    public static String getPageName(int code) {
        if (code == 1) {
            return "Settings";
        }
        if (code == 2) {
            return "FriendDetail";
        }
        if (code != 3) {
            throw null;
        }
        return "Unknown";
    }

    /**
     * Same three names as getPageName, with 3 giving "Unknown", but this form never throws.
     */
    public static String getPageNameOrNull(int code) {
        if (code == 1) {
            return "Settings";
        }
        if (code == 2) {
            return "FriendDetail";
        }
        if (code != 3) {
            return "null";
        }
        return "Unknown";
    }

    /**
     * Codes 1 to 4 give the status names, 3 giving "FATAL_ERROR"; others return the text "null".
     */
    public static String getStatusName(int code) {
        if (code == 1) {
            return "OK";
        }
        if (code == 2) {
            return "TRANSIENT_ERROR";
        }
        if (code == 3) {
            return "FATAL_ERROR";
        }
        if (code != 4) {
            return "null";
        }
        return "INVALID_PAYLOAD";
    }

    /**
     * Code 1 gives "EVENT", 2 gives "GWS" and anything else the text "null"; compare
     * getSourceName, whose names differ in case and which throws.
     */
    public static String getSourceTypeName(int code) {
        if (code == 1) {
            return "EVENT";
        }
        if (code != 2) {
            return "null";
        }
        return "GWS";
    }
}
