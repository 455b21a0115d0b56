/*
 * Defines each analytics event as a final nested subclass of one serializable base that holds an
 * event name and an optional Bundle of parameters. Each subclass builds its name and Bundle once
 * in its constructor, then keeps the raw inputs in public final fields that back its toString,
 * hashCode and equals, so events compare by their inputs and not by Bundle contents. The page,
 * generic, voice chat and headset events carry only an int code and a null Bundle, and get their
 * name from a lookup on that code. The static helpers at the end serve page, voice chat and
 * settings events: the name lookups throw for a code with no name, while the text lookups return
 * the string "null" for toString. Parameter keys are descriptive ("via", "gameId") or numbered
 * ("field01" and on), and values go in as strings, longs or null depending on the event.
 */
package analytics.event;

import android.os.Bundle;

import com.jaldavan.coral.core.entity.GameWebServiceId;

import java.io.Serializable;

/**
 * Type-safe event definitions.
 */
public abstract class AnalyticsEvent implements Serializable {
    /**
     * Event name set by the subclass constructor, either a fixed literal or the result of a lookup
     * on an int code.
     */
    public final String name;
    /**
     * Null for PageEvent, GenericEvent, VoiceChatEvent and HeadsetEvent, which carry only a name.
     * No subclass uses this Bundle in equals or hashCode; each compares its own fields instead.
     */
    public final Bundle parameters;

    /**
     * Subclasses pass an already built name and Bundle, and nothing here checks them, so a null
     * name or Bundle is stored as given.
     */
    public AnalyticsEvent(String name, Bundle parameters) {
        this.name = name;
        this.parameters = parameters;
    }

    /**
     * Its only constructor fixes the code at 1, so every PageEvent has the name "LicensePage" and
     * a null Bundle, equals every other PageEvent, and hashes to 1.
     */
    public static final class PageEvent extends AnalyticsEvent {

        public final int event;

        public PageEvent() {
            // The code is repeated as a literal because super must run before the event field can
            // be assigned; pageEventName(1) gives "LicensePage".
            super(pageEventName(1), null);
            event = 1;
        }

        @Override
        public String toString() {
            // Uses the text lookup and not the name lookup, so toString cannot throw even if the
            // code had no name.
            return "PageEvent(event=" + pageEventText(event) + ')';
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so this is 1 for every instance.
            return Integer.hashCode(event);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageEvent)) {
                return false;
            }
            PageEvent other = (PageEvent) obj;
            if (event != other.event) {
                return false;
            }
            return true;
        }
    }

    /**
     * Unlike PageEvent, the action code comes from the caller. Equality and hashing depend on that
     * code alone, and the Bundle stays null.
     */
    public static final class GenericEvent extends AnalyticsEvent {

        public final int event;

        public GenericEvent(int event) {
            // The name is worked out from the code before the field is set, since the call to
            // super has to come first.
            super(androidx.viewpager2.adapter.a_2.getActionNameStrict(event), null);
            this.event = event;
        }

        @Override
        public String toString() {
            // The text shown here comes from a different lookup than the one that produced the
            // event name.
            return "Event(event=" + androidx.viewpager2.adapter.a_2.getActionName(event) + ')';
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(event);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenericEvent)) {
                return false;
            }
            GenericEvent other = (GenericEvent) obj;
            if (event != other.event) {
                return false;
            }
            return true;
        }
    }

    /**
     * Like PageEvent but with the code fixed at 3: every instance is named "MoveVoipToBackground",
     * equals every other VoiceChatEvent and hashes to 3.
     */
    public static final class VoiceChatEvent extends AnalyticsEvent {

        public final int event;

        public VoiceChatEvent() {
            super(voiceChatEventName(3), null);
            event = 3;
        }

        @Override
        public String toString() {
            // voiceChatEventText returns "null" for any code other than 3, and never throws.
            return "VoiceChatEvent(event=" + voiceChatEventText(event) + ')';
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(event);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VoiceChatEvent)) {
                return false;
            }
            VoiceChatEvent other = (VoiceChatEvent) obj;
            if (event != other.event) {
                return false;
            }
            return true;
        }
    }

    /**
     * An error report that holds an error code string and an int screen code.
     */
    public static final class ErrorEvent extends AnalyticsEvent {

        public final String errorCode;
        /**
         * 0 when there is no screen.
         */
        public final int screenName;

        public ErrorEvent(String errorCode, int screenName) {
            // field01 holds the error code; field02 holds a lookup on the screen code, or null
            // when the code is 0, so the lookup is never called for the no-screen case.
            super(
                "Error",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("field01", errorCode),
                    new kotlin.Pair<>(
                        "field02",
                        screenName == 0 ? null : androidx.activity.b_2.m(screenName)
                    )
                )
            );

            this.errorCode = errorCode;
            this.screenName = screenName;
        }

        @Override
        public String toString() {
            return "Error(" +
                "errorCode=" + errorCode + ", " +
                "screenName=" + androidx.activity.b_2.p(screenName) +
                ')';
        }

        @Override
        public int hashCode() {
            // errorCode must be non-null here, while equals copes with null through
            // Intrinsics.areEqual.
            int i = errorCode.hashCode() * 31;
            int j = screenName;
            // Both branches give 0 for a screen code of 0, since Integer.hashCode(0) is 0.
            // Example: errorCode "E" (hash 69) with screen 2 gives 69 * 31 + 2 = 2141.
            return i + (
                j == 0 ?
                 0 : Integer.hashCode(j)
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorEvent)) {
                return false;
            }
            ErrorEvent other = (ErrorEvent) obj;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
            // first value.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(errorCode, other.errorCode)) {
                return false;
            }
            if (screenName != other.screenName) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "CloseFriendDetail".
     */
    public static final class CloseFriendDetailEvent extends AnalyticsEvent {

        /**
         * Sent unchanged under the key "via". hashCode dereferences it, so a null via can be built
         * and compared but not hashed.
         */
        public final String via;

        public CloseFriendDetailEvent(String via) {
            // The Bundle uses the descriptive key "via", unlike the numbered keys of ErrorEvent.
            super("CloseFriendDetail", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("via", via)));
            this.via = via;
        }

        @Override
        public String toString() {
            return "CloseFriendDetailEvent(via=" + via + ')';
        }

        @Override
        public int hashCode() {
			// Equal to the hash of via alone, because via is the only field that equals compares.
			return via.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloseFriendDetailEvent)) {
                return false;
            }
            CloseFriendDetailEvent other = (CloseFriendDetailEvent) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(via, other.via)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "GetFriendListOnFriendListPage".
     */
    public static final class GetFriendListOnFriendListPageEvent extends AnalyticsEvent {

        /**
         * causedBy goes under field01 and friendListFrom under field02; both must be non-null for
         * hashCode.
         */
        public final String causedBy;
        public final String friendListFrom;

        public GetFriendListOnFriendListPageEvent(String causedBy, String friendListFrom) {
            super(
                "GetFriendListOnFriendListPage",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("field01", causedBy),
                    new kotlin.Pair<>("field02", friendListFrom)
                )
            );

            this.causedBy = causedBy;
            this.friendListFrom = friendListFrom;
        }

        @Override
        public String toString() {
            return "GetFriendListOnFriendListPage(" +
                "causedBy=" + causedBy + ", " +
                "friendListFrom=" + friendListFrom +
                ')';
        }

        @Override
        public int hashCode() {
            // Same as 31 * causedBy hash + friendListFrom hash. Example: "a" and "b" give 97 * 31
            // + 98 = 3105, while swapping them gives 98 * 31 + 97 = 3135, so the order of the
            // fields matters.
            return friendListFrom.hashCode() +
                causedBy.hashCode() * 31;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetFriendListOnFriendListPageEvent)) {
                return false;
            }
            GetFriendListOnFriendListPageEvent other =
                (GetFriendListOnFriendListPageEvent) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(causedBy, other.causedBy)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(friendListFrom, other.friendListFrom)) {
                return false;
            }
            return true;
        }
    }

	/**
     * The name is "OpenFriendDetail".
     */
    public static final class OpenFriendDetailEvent extends AnalyticsEvent {

        /**
         * Has the same shape as CloseFriendDetailEvent and differs only in the event name. The
         * instanceof check keeps the two classes unequal even when via matches.
         */
        public final String via;

        public OpenFriendDetailEvent(String via) {
            super("OpenFriendDetail", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("via", via)));
            this.via = via;
        }

        @Override
        public String toString() {
            return "OpenFriendDetailEvent(via=" + via + ')';
        }

        @Override
        public int hashCode() {
			// Throws NullPointerException if via is null, as in CloseFriendDetailEvent.
			return via.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenFriendDetailEvent)) {
                return false;
            }
            OpenFriendDetailEvent other = (OpenFriendDetailEvent) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(via, other.via)) {
                return false;
            }
            return true;
        }
    }

    /**
     * A code-based event: the name and the toString text come from two separate lookups on the int
     * code, and the Bundle is null.
     */
    public static final class HeadsetEvent extends AnalyticsEvent {

        public final int event;

        public HeadsetEvent(int event) {
            // The name is resolved here, once, so any failure of the lookup surfaces while the
            // event is being built.
            super(androidx.activity.b_2.l(event), null);
            this.event = event;
        }

        @Override
        public String toString() {
            return "HeadsetEvent(event=" + androidx.activity.b_2.o(event) + ')';
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(event);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeadsetEvent)) {
                return false;
            }
            HeadsetEvent other = (HeadsetEvent) obj;
            if (event != other.event) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "InvalidNintendoAccount"
     */
    public static final class InvalidNintendoAccountEvent extends AnalyticsEvent {

        /**
         * Both flags are kept as primitive booleans for equals and hashCode but sent as text.
         */
        public final boolean hasBirthday;
        public final boolean hasCountry;

        public InvalidNintendoAccountEvent(boolean hasBirthday, boolean hasCountry) {
            // String.valueOf turns each flag into "true" or "false", so the Bundle holds strings
            // and not Bundle booleans.
            super(
                "InvalidNintendoAccount",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("hasBirthday", String.valueOf(hasBirthday)),
                    new kotlin.Pair<>("hasCountry", String.valueOf(hasCountry))
                )
            );

            this.hasBirthday = hasBirthday;
            this.hasCountry = hasCountry;
        }

        @Override
        public String toString() {
            return "InvalidNintendoAccountEvent(" +
                "hasBirthday=" + hasBirthday + ", " +
                "hasCountry=" + hasCountry +
                ')';
        }

        @Override
        public int hashCode() {
            // Example: hasBirthday true and hasCountry false give 1 * 31 + 0 = 31. The four
            // combinations give 0, 1, 31 and 32, so no two collide.
            int i = hasBirthday ? 1 : 0;
            return (i * 31) +
                (hasCountry ? 1 : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidNintendoAccountEvent)) {
                return false;
            }
            InvalidNintendoAccountEvent other = (InvalidNintendoAccountEvent) obj;
            if (hasBirthday != other.hasBirthday) {
                return false;
            }
            if (hasCountry != other.hasCountry) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "OpenGameWebServiceURL".
     */
    public static final class OpenGameWebServiceUrlEvent extends AnalyticsEvent {

        /**
         * Must be non-null: the constructor reads its value field for the Bundle and hashCode
         * calls its hashCode.
         */
        public final GameWebServiceId gameWebServiceId;
        /**
         * May be null; the Bundle then gets null under "via" and hashCode counts it as 0.
         */
        public final ViaValue via;

        public OpenGameWebServiceUrlEvent(GameWebServiceId gameWebServiceId, ViaValue via) {
            // The id goes in as its value field, and via as its rawValue or null. The event name
            // is spelled with "URL" in capitals.
            super(
                "OpenGameWebServiceURL",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameWebServiceId", gameWebServiceId.value),
                    new kotlin.Pair<>("via", via == null ? null : via.rawValue)
                )
            );

            this.gameWebServiceId = gameWebServiceId;
            this.via = via;
        }

        @Override
        public String toString() {
            return "OpenGameWebServiceURL(gameWebServiceId=" + gameWebServiceId + ", via=" + via + ')';
        }

        @Override
        public int hashCode() {
            // A null via adds 0, consistent with equals, which treats two null vias as equal.
            return (gameWebServiceId.hashCode() *
                31) +
                (via == null ? 0 : via.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenGameWebServiceUrlEvent)) {
                return false;
            }

            OpenGameWebServiceUrlEvent other = (OpenGameWebServiceUrlEvent) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(gameWebServiceId, other.gameWebServiceId)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(via, other.via)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "GameWebServiceJSBridge".
     */
    public static final class GameWebServiceJsBridgeEvent extends AnalyticsEvent {

        /**
         * A primitive long that goes into the Bundle as a long, unlike OpenGameWebServiceUrlEvent,
         * which takes a GameWebServiceId object.
         */
        public final long gameWebServiceId;
        public final String functionName;

        /**
         * The constructor takes functionName first, but the fields, Bundle, toString and hashCode
         * put the id first, so callers must keep the argument order straight.
         */
        public GameWebServiceJsBridgeEvent(String functionName, long gameWebServiceId) {
            super(
                "GameWebServiceJSBridge",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameWebServiceId", gameWebServiceId),
                    new kotlin.Pair<>("functionName", functionName)
                )
            );

            this.gameWebServiceId = gameWebServiceId;
            this.functionName = functionName;
        }

        @Override
        public String toString() {
            return "GameWebServiceJSBridgeEvent(gameWebServiceId=" + gameWebServiceId + ", functionName=" + functionName + ')';
        }

        @Override
        public int hashCode() {
            long l = gameWebServiceId;
            // Folds the long as Long.hashCode does, XORing the high 32 bits into the low 32.
            // Example: id 5 stays 5 and id 1L << 32 folds to 1, then the result is multiplied by
            // 31 and the functionName hash is added.
            return (((int) (l ^ (l >>> 32))) *
                31) +
                functionName.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GameWebServiceJsBridgeEvent)) {
                return false;
            }
            GameWebServiceJsBridgeEvent other = (GameWebServiceJsBridgeEvent) obj;
            if (gameWebServiceId != other.gameWebServiceId) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(functionName, other.functionName)) {
                return false;
            }
            return true;
        }
    }

    /**
     * A snapshot of notification settings as three strings under numbered keys. enabled must be
     * non-null for hashCode, while both channel strings may be null.
     */
    public static final class NotificationSettingEvent extends AnalyticsEvent {

        public final String enabled;
        public final String enabledChannels;
        public final String gwsNotificationChannels;

        public NotificationSettingEvent(String enabled, String enabledChannels, String gwsNotificationChannels) {
            // The three strings go under field01, field02 and field03 in the order of the
            // constructor's parameters.
            super(
                "NotificationSetting",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("field01", enabled),
                    new kotlin.Pair<>("field02", enabledChannels),
                    new kotlin.Pair<>("field03", gwsNotificationChannels)
                )
            );

            this.enabled = enabled;
            this.enabledChannels = enabledChannels;
            this.gwsNotificationChannels = gwsNotificationChannels;
        }

        @Override
        public String toString() {
            return "NotificationSetting(" +
                "enabled=" + enabled + ", " +
                "enabledChannels=" + enabledChannels + ", " +
                "gwsNotificationChannels=" + gwsNotificationChannels +
                ')';
        }

        @Override
        public int hashCode() {
            int i = enabled.hashCode() * 31;
            String s = enabledChannels;
            // A null channel string adds 0. Example: enabled "a" with both channels null gives 97
            // * 31 = 3007, then 3007 * 31 + 0 = 93217.
            int j = (s == null ? 0 : s.hashCode()) + i;
            String s1 = gwsNotificationChannels;
            return j * 31 + (s1 == null ? 0 : s1.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationSettingEvent)) {
                return false;
            }
            NotificationSettingEvent other = (NotificationSettingEvent) obj;
            // All three comparisons go through Intrinsics.areEqual, so a null channel equals only
            // another null.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(enabled, other.enabled)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(enabledChannels, other.enabledChannels)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(gwsNotificationChannels, other.gwsNotificationChannels)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapAnnouncementDetail".
     */
    public static final class TapAnnouncementDetailEvent extends AnalyticsEvent {

        /**
         * Goes into the Bundle as a long under "announcementId".
         */
        public final long announcementId;

        public TapAnnouncementDetailEvent(long announcementId) {
            super(
                "TapAnnouncementDetail",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("announcementId", announcementId)
                )
            );

            this.announcementId = announcementId;
        }

        @Override
        public String toString() {
			return "TapAnnouncementDetailEvent(announcementId=" + announcementId + ')';
        }

        @Override
        public int hashCode() {
			long l = announcementId;
            // Long folding as in Long.hashCode; an id that fits in 32 bits and is not negative
            // hashes to itself, so id 42 gives 42.
            return (int) (l ^ (l >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapAnnouncementDetailEvent)) {
                return false;
            }
            TapAnnouncementDetailEvent other = (TapAnnouncementDetailEvent) obj;
            if (announcementId != other.announcementId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapAnnouncementDetailLink".
     */
    public static final class TapAnnouncementDetailLinkEvent extends AnalyticsEvent {

        /**
         * Same field and key as TapAnnouncementDetailEvent with a different event name; the
         * instanceof check below keeps the two classes apart for the same id.
         */
        public final long announcementId;

        public TapAnnouncementDetailLinkEvent(long announcementId) {
            super(
                "TapAnnouncementDetailLink",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("announcementId", announcementId)
                )
            );

            this.announcementId = announcementId;
        }

        @Override
        public String toString() {
			return "TapAnnouncementDetailLinkEvent(announcementId=" + announcementId + ')';
        }

        @Override
        public int hashCode() {
			long l = announcementId;
            return (int) (l ^ (l >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapAnnouncementDetailLinkEvent)) {
                return false;
            }
            TapAnnouncementDetailLinkEvent other = (TapAnnouncementDetailLinkEvent) obj;
            if (announcementId != other.announcementId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapDarkModeSetting".
     */
    public static final class TapDarkModeSettingEvent extends AnalyticsEvent {

        /**
         * Sent unchanged under "itemName"; must be non-null for hashCode.
         */
        public final String itemName;

        public TapDarkModeSettingEvent(String itemName) {
            super(
                "TapDarkModeSetting",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("itemName", itemName)
                )
            );

            this.itemName = itemName;
        }

        @Override
        public String toString() {
			return "TapDarkModeSettingEvent(itemName=" + itemName + ')';
        }

        @Override
        public int hashCode() {
			return itemName.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapDarkModeSettingEvent)) {
                return false;
            }
            TapDarkModeSettingEvent other = (TapDarkModeSettingEvent) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(itemName, other.itemName)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapGameWebService".
     */
    public static final class TapGameWebServiceEvent extends AnalyticsEvent {

        /**
         * Sent as a long under "gameWebServiceId", the same key that
         * TapCloseGameWebServiceButtonEvent uses.
         */
        public final long gameWebServiceId;

        public TapGameWebServiceEvent(long gameWebServiceId) {
            super(
                "TapGameWebService",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameWebServiceId", gameWebServiceId)
                )
            );

            this.gameWebServiceId = gameWebServiceId;
        }

        @Override
        public String toString() {
			return "TapGameWebServiceEvent(gameWebServiceId=" + gameWebServiceId + ')';
        }

        @Override
        public int hashCode() {
			long l = gameWebServiceId;
            // Long folding; for example, id -1 becomes 0xFFFFFFFF ^ 0xFFFFFFFF = 0.
            return (int) (l ^ (l >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapGameWebServiceEvent)) {
                return false;
            }
            TapGameWebServiceEvent other = (TapGameWebServiceEvent) obj;
            if (gameWebServiceId != other.gameWebServiceId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapFavoriteButton".
     */
    public static final class TapFavoriteButtonEvent extends AnalyticsEvent {

        /**
         * A string and not a boolean, so it is sent exactly as the caller gives it; must be
         * non-null for hashCode.
         */
        public final String isAdd;

        public TapFavoriteButtonEvent(String isAdd) {
            super("TapFavoriteButton", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("isAdd", isAdd)));
            this.isAdd = isAdd;
        }

        @Override
        public String toString() {
            return "TapFavoriteButtonEvent(isAdd=" + isAdd + ')';
        }

        @Override
        public int hashCode() {
			return isAdd.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapFavoriteButtonEvent)) {
                return false;
            }
            TapFavoriteButtonEvent other = (TapFavoriteButtonEvent) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(isAdd, other.isAdd)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapCloseGameWebServiceButton".
     */
    public static final class TapCloseGameWebServiceButtonEvent extends AnalyticsEvent {

        /**
         * Same layout as TapGameWebServiceEvent with its own event name; the two classes are never
         * equal to each other.
         */
        public final long gameWebServiceId;

        public TapCloseGameWebServiceButtonEvent(long gameWebServiceId) {
            super(
                "TapCloseGameWebServiceButton",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameWebServiceId", gameWebServiceId)
                )
            );

            this.gameWebServiceId = gameWebServiceId;
        }

        @Override
        public String toString() {
			return "TapCloseGameWebServiceButtonEvent(gameWebServiceId=" + gameWebServiceId + ')';
        }

        @Override
        public int hashCode() {
			long l = gameWebServiceId;
            return (int) (l ^ (l >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapCloseGameWebServiceButtonEvent)) {
                return false;
            }
            TapCloseGameWebServiceButtonEvent other = (TapCloseGameWebServiceButtonEvent) obj;
            if (gameWebServiceId != other.gameWebServiceId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapSettingsItem".
     */
    public static final class TapSettingsItemEvent extends AnalyticsEvent {

        /**
         * The settings row code; the Bundle holds its name and not the number.
         */
        public final int item;

        /**
         * parameters hold androidx.activity.i_2.g(item) under "itemName", while toString shows
         * settingsItemText(item). Equality and hashing use only the int item.
         */
        public TapSettingsItemEvent(int item) {
            // settingsItemName throws NullPointerException for codes outside the table, so such an
            // item fails here before any field is set.
            super(
                "TapSettingsItem",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("itemName", settingsItemName(item))
                )
            );

            this.item = item;
        }

        @Override
        public String toString() {
            // The text lookup returns "null" for an unknown code instead of throwing, though the
            // constructor above never lets one through.
            return "TapSettingsItemEvent(item=" + settingsItemText(item) + ')';
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(item);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapSettingsItemEvent)) {
                return false;
            }
            TapSettingsItemEvent other = (TapSettingsItemEvent) obj;
            if (item != other.item) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "OpenVoipV2Dialog".
     */
    public static final class OpenVoipV2DialogEvent extends AnalyticsEvent {

        /**
         * Goes into the Bundle as a long under "gameId".
         */
        public final long gameId;

        /**
         * OpenVoipV2Dialog, TapStartVoipButtonOnV2Dialog, TapStartVoipButtonOnEventListPage,
         * TapLaterButtonOnV2Dialog and VoipStart all share this one-long shape and differ only in
         * the name; equals checks the class, so equal ids in different classes are never equal.
         */
        public OpenVoipV2DialogEvent(long gameId) {
            super(
                "OpenVoipV2Dialog",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameId", gameId)
                )
            );

            this.gameId = gameId;
        }

        @Override
        public String toString() {
            return "OpenVoipV2DialogEvent(gameId=" + gameId + ')';
        }

        @Override
        public int hashCode() {
            long l = gameId;
            return (int) (l ^ (l >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenVoipV2DialogEvent)) {
                return false;
            }
            OpenVoipV2DialogEvent other = (OpenVoipV2DialogEvent) obj;
            if (gameId != other.gameId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapStartVoipButtonOnV2Dialog".
     */
    public static final class TapStartVoipButtonOnV2DialogEvent extends AnalyticsEvent {

        /**
         * Same single-gameId layout as OpenVoipV2DialogEvent, under the same "gameId" key.
         */
        public final long gameId;

        public TapStartVoipButtonOnV2DialogEvent(long gameId) {
            super(
                "TapStartVoipButtonOnV2Dialog",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameId", gameId)
                )
            );

            this.gameId = gameId;
        }

        @Override
        public String toString() {
            return "TapStartVoipButtonOnV2DialogEvent(gameId=" + gameId + ')';
        }

        @Override
        public int hashCode() {
            long l = gameId;
            return (int) (l ^ (l >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapStartVoipButtonOnV2DialogEvent)) {
                return false;
            }
            TapStartVoipButtonOnV2DialogEvent other = (TapStartVoipButtonOnV2DialogEvent) obj;
            if (gameId != other.gameId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapStartVoipButtonOnEventListPage".
     */
    public static final class TapStartVoipButtonOnEventListPageEvent extends AnalyticsEvent {

        /**
         * Same single-gameId layout; the name records a tap from the event list page and not from
         * the dialog.
         */
        public final long gameId;

        public TapStartVoipButtonOnEventListPageEvent(long gameId) {
            super(
                "TapStartVoipButtonOnEventListPage",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameId", gameId)
                )
            );

            this.gameId = gameId;
        }

        @Override
        public String toString() {
            return "TapStartVoipButtonOnEventListPageEvent(gameId=" + gameId + ')';
        }

        @Override
        public int hashCode() {
            long l = gameId;
            return (int) (l ^ (l >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapStartVoipButtonOnEventListPageEvent)) {
                return false;
            }
            TapStartVoipButtonOnEventListPageEvent other = (TapStartVoipButtonOnEventListPageEvent) obj;
            if (gameId != other.gameId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "TapLaterButtonOnV2Dialog".
     */
    public static final class TapLaterButtonOnV2DialogEvent extends AnalyticsEvent {

        /**
         * Same single-gameId layout as the other dialog events.
         */
        public final long gameId;

        public TapLaterButtonOnV2DialogEvent(long gameId) {
            super(
                "TapLaterButtonOnV2Dialog",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameId", gameId)
                )
            );

            this.gameId = gameId;
        }

        @Override
        public String toString() {
            return "TapLaterButtonOnV2DialogEvent(gameId=" + gameId + ')';
        }

        @Override
        public int hashCode() {
            long l = gameId;
            return (int) (l ^ (l >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TapLaterButtonOnV2DialogEvent)) {
                return false;
            }
            TapLaterButtonOnV2DialogEvent other = (TapLaterButtonOnV2DialogEvent) obj;
            if (gameId != other.gameId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "VoipStart".
     */
    public static final class VoipStartEvent extends AnalyticsEvent {

        /**
         * Paired by name with VoipEndEvent, but this event carries only the game id.
         */
        public final long gameId;

        public VoipStartEvent(long gameId) {
            super(
                "VoipStart",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameId", gameId)
                )
            );

            this.gameId = gameId;
        }

        @Override
        public String toString() {
            return "VoipStartEvent(gameId=" + gameId + ')';
        }

        @Override
        public int hashCode() {
            long l = gameId;
            return (int) (l ^ (l >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VoipStartEvent)) {
                return false;
            }
            VoipStartEvent other = (VoipStartEvent) obj;
            if (gameId != other.gameId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The name is "VoipEnd".
     */
    public static final class VoipEndEvent extends AnalyticsEvent {

        public final long gameId;

        /**
         * Sent as a long under "maxMemberCount".
         */
        public final long maxMemberCount;

        /**
         * Sent as a long under "elapsedTimeSec".
         */
        public final long elapsedTimeSec;

        public VoipEndEvent(long gameId, long maxMemberCount, long elapsedTimeSec) {
            // All three values go in as Bundle longs, in the same order as the parameters.
            super(
                "VoipEnd",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("gameId", gameId),
                    new kotlin.Pair<>("maxMemberCount", maxMemberCount),
                    new kotlin.Pair<>("elapsedTimeSec", elapsedTimeSec)
                )
            );

            this.gameId = gameId;
            this.maxMemberCount = maxMemberCount;
            this.elapsedTimeSec = elapsedTimeSec;
        }

        @Override
        public String toString() {
            return "VoipEndEvent(" +
                "gameId=" + gameId + ", " +
                "maxMemberCount=" + maxMemberCount + ", " +
                "elapsedTimeSec=" + elapsedTimeSec +
                ')';
        }

        @Override
        public int hashCode() {
			// Each long is folded to an int and the results are chained with 31. Example: gameId
			// 1, maxMemberCount 2 and elapsedTimeSec 3 give (1 * 31 + 2) * 31 + 3 = 1026.
			int i = (int) (gameId ^ (gameId >>> 32));
            return ((i * 31) + (int) (maxMemberCount ^ (maxMemberCount >>> 32))) * 31 +
                (int) (elapsedTimeSec ^ (elapsedTimeSec >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VoipEndEvent)) {
                return false;
            }
            VoipEndEvent other = (VoipEndEvent) obj;
            if (gameId != other.gameId) {
                return false;
            }
            if (maxMemberCount != other.maxMemberCount) {
                return false;
            }
            if (elapsedTimeSec != other.elapsedTimeSec) {
                return false;
            }
            return true;
        }
    }

    /**
     * The event for a widget, named "Widget" and identified by its kind and size; both are
     * dereferenced in the constructor, so neither may be null.
     */
    public static final class WidgetEvent extends AnalyticsEvent {

        public final WidgetKind kind;
        public final WidgetSize size;

        public WidgetEvent(WidgetKind kind, WidgetSize size) {
            // field01 is the kind's providerName, and field02 is the size as width, "x", height;
            // for example, width 2 and height 4 give "2x4".
            super(
                "Widget",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("field01", kind.providerName),
                    new kotlin.Pair<>("field02", size.width + "x" + size.height)
                )
            );

            this.kind = kind;
            this.size = size;
        }

        @Override
        public String toString() {
            return "Widget(kind=" + kind + ", size=" + size + ')';
        }

        @Override
        public int hashCode() {
            // Equal to 31 * kind hash + size hash, the same ordering used by the other two-field
            // events.
            return this.size.hashCode() + (
                        this.kind.hashCode() * 31
                   );
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WidgetEvent)) {
                return false;
            }
            WidgetEvent other = (WidgetEvent) obj;
            // The comparison uses the kind and size objects themselves, not the text that was put
            // into the Bundle.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(kind, other.kind)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(size, other.size)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Records one API call. status and serverStatus are boxed Integers, so a call with no status
     * can be recorded as null. Every value is sent as a string.
     */
    public static final class ApiCall extends AnalyticsEvent {

        public final String endpoint;
        public final long responseTimeMs;
        public final Integer status;
        public final Integer serverStatus;

        public ApiCall(String endpoint, long responseTimeMs, Integer status, Integer serverStatus) {
            // responseTimeMs goes in as decimal text, for example 120 becomes "120"; a null status
            // or serverStatus gives its key null instead of text.
            super(
                "ApiCall",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("field01", endpoint),
                    new kotlin.Pair<>("field02", String.valueOf(responseTimeMs)),
                    new kotlin.Pair<>("field03", status == null ? null : status.toString()),
                    new kotlin.Pair<>("field04", serverStatus == null ? null : serverStatus.toString())
                )
            );
            this.endpoint = endpoint;
            this.responseTimeMs = responseTimeMs;
            this.status = status;
            this.serverStatus = serverStatus;
        }

        @Override
        public String toString() {
            return "ApiCall(endpoint=" + endpoint + ", responseTime=" + responseTimeMs +
                ", status=" + status + ", serverStatus=" + serverStatus + ')';
        }

        @Override
        public int hashCode() {
            // endpoint must be non-null here; each later term is chained with 31, and a null
            // Integer adds 0.
            int result = endpoint.hashCode();
            result = 31 * result + Long.hashCode(responseTimeMs);
            result = 31 * result + (status == null ? 0 : status.hashCode());
            return 31 * result + (serverStatus == null ? 0 : serverStatus.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiCall)) {
                return false;
            }
            ApiCall other = (ApiCall) obj;
            // Stops at the first field that differs, in the same order as the fields are declared.
            return kotlin.jvm.internal.Intrinsics.areEqual(endpoint, other.endpoint)
                && responseTimeMs == other.responseTimeMs
                && kotlin.jvm.internal.Intrinsics.areEqual(status, other.status)
                && kotlin.jvm.internal.Intrinsics.areEqual(serverStatus, other.serverStatus);
        }
    }

    /**
     * Records app start-up timing, the starting screen, and whether a login cache was used. The
     * parameter order, duration first and then screenName, differs from the bundle order.
     */
    public static final class AppStartUp extends AnalyticsEvent {

        public final String screenName;
        public final int durationMs;
        public final boolean loginCacheUsed;

        /**
         * durationMs and loginCacheUsed go in as text; for example, 350 and true become "350" and
         * "true".
         */
        public AppStartUp(int durationMs, String screenName, boolean loginCacheUsed) {
            super(
                "AppStartUp",
                androidx.core.os.BundleKt.bundleOf(
                    new kotlin.Pair<>("field01", screenName),
                    new kotlin.Pair<>("field02", String.valueOf(durationMs)),
                    new kotlin.Pair<>("field03", String.valueOf(loginCacheUsed))
                )
            );
            this.screenName = screenName;
            this.durationMs = durationMs;
            this.loginCacheUsed = loginCacheUsed;
        }

        @Override
        public String toString() {
            return "AppStartUp(screenName=" + screenName + ", duration=" + durationMs +
                ", loginCacheUsed=" + loginCacheUsed + ')';
        }

        @Override
        public int hashCode() {
            // screenName must be non-null for hashing, although equals accepts null through
            // Intrinsics.areEqual.
            int result = screenName.hashCode();
            result = 31 * result + Integer.hashCode(durationMs);
            return 31 * result + (loginCacheUsed ? 1 : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppStartUp)) {
                return false;
            }
            AppStartUp other = (AppStartUp) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(screenName, other.screenName)
                && durationMs == other.durationMs
                && loginCacheUsed == other.loginCacheUsed;
        }
    }

    /**
     * Event name of a PageEvent code. Unknown codes throw, like the other name tables.
     */
    static String pageEventName(int event) {
        // Only code 1 has a name.
        if (event == 1) {
            return "LicensePage";
        }
        // throw null raises a NullPointerException, so an unknown code makes the constructor that
        // asked for the name fail.
        throw null;
    }

    /**
     * toString text of a PageEvent code; an unknown code gives the text "null".
     */
    static String pageEventText(int event) {
        // The text counterpart of pageEventName, used only by toString.
        return event == 1 ? "LicensePage" : "null";
    }

    /**
     * Event name of a VoiceChatEvent code (3: the app went to the background during a call).
     */
    static String voiceChatEventName(int event) {
        // Only code 3 has a name.
        if (event == 3) {
            return "MoveVoipToBackground";
        }
        // Raises a NullPointerException for any other code, as pageEventName does.
        throw null;
    }

    /**
     * The text counterpart of voiceChatEventName; returns "null" for any code other than 3.
     */
    static String voiceChatEventText(int event) {
        return event == 3 ? "MoveVoipToBackground" : "null";
    }

    /**
     * itemName of a TapSettingsItemEvent: the settings row tapped (1 to 15). Unknown codes throw.
     */
    static String settingsItemName(int item) {
        // Reuses the text table so that names and toString text cannot drift apart.
        String name = settingsItemText(item);
        // The string "null" from the text table marks an unknown code. Example: 4 gives
        // "DarkModeSetting" and is returned, while 0 or 16 reach the throw.
        if (name.equals("null")) {
            throw null;
        }
        return name;
    }

    /**
     * The one table behind both the Bundle name and toString, so a new settings row added here
     * becomes valid for both. The default "null" string is the marker that settingsItemName checks
     * for.
     */
    static String settingsItemText(int item) {
        switch (item) {
            case 1:
                return "NotificationSetting";
            case 2:
                return "VoiceChatSetting";
            case 3:
                return "SelsaZaSetting";
            case 4:
                return "DarkModeSetting";
            case 5:
                return "PowerSavingSetting";
            case 6:
                return "Announcement";
            case 7:
                return "Support";
            case 8:
                return "Feedback";
            case 9:
                return "Eula";
            case 10:
                return "PrivacyPolicy";
            case 11:
                return "DataUsageSetting";
            case 12:
                return "License";
            case 13:
                return "Logout";
            case 14:
                return "BluetoothConnectSetting";
            case 15:
                return "NAInfo";
            // Returns text and never throws, so toString is safe to call for any code.
            default:
                return "null";
        }
    }
}
