/*
 * Defines a set of immutable analytics event values, each carrying an event name and an optional
 * Bundle of parameters for the base class. Each nested subclass turns its typed arguments into
 * strings or longs, pairs each with a key through Param, and has ParamTypes.toBundle build the
 * bundle inside the super call. It then stores the raw arguments in its own public fields. Those
 * raw fields, never the inherited name or params, drive equals, hashCode and toString, so two
 * events are equal when their inputs match. A few events have a fixed or int-derived name and no
 * bundle at all.
 */
package app.telemetry.event;

import android.os.Bundle;

import bundles.ParamTypes;
import checks.ArgChecks;
import com.jaldavan.coral.core.entity.GameWebServiceId;
import events.EventTypes;
import hashing.IntHash;
import names.EnumNames;
import tuple.Param;

import java.io.Serializable;

/**
 * Root of every event. Both fields are final and set once, so an event cannot change after
 * construction. The class is marked Serializable, and each subclass must supply the name and
 * bundle itself, because the base computes nothing.
 */
public abstract class AnalyticsEvent implements Serializable {

	public final String name;
	/**
	 * Null for PageEvent, GenericEvent, VoiceChatEvent and HeadsetEvent, which pass null here, so
	 * readers of params must handle absence.
	 */
	public final Bundle params;

	/**
	 * Stores both references exactly as given. The bundle built by a subclass is kept as-is and is
	 * never rebuilt if that subclass's public fields are read later.
	 */
	public AnalyticsEvent(final String name, final Bundle params) {
		this.name = name;
		this.params = params;
	}

	/**
	 * Records an error code and the screen on which it happened. A screenName of 0 means "no
	 * screen" throughout the class: in the bundle and in hashCode.
	 */
	public static final class Error extends AnalyticsEvent {

		public final String errorCode;
		/**
		 * Int code rather than text. EnumNames turns it into text for the bundle and for toString.
		 */
		public final int screenName;

		public Error(
			final String errorCode,
			final int screenName
		) {
			// The bundle must be built inside the super call, because super must come first in a
			// constructor. The fields are assigned only afterwards. When screenName is 0, field02
			// gets null and EnumNames.screenName is never called with 0.
			super(
				"Error",
				ParamTypes.toBundle(
					new Param<>("field01", errorCode),
					new Param<>("field02", screenName == 0 ? null : EnumNames.screenName(screenName))
				)
			);
			this.errorCode = errorCode;
			this.screenName = screenName;
		}

		@Override
		public boolean equals(final Object other) {
			// Identity check first, so comparing an event with itself skips the field work. Every
			// subclass below repeats this same three-step pattern: identity, type check, then
			// field comparison.
			if (this == other) {
				return true;
			}
			// Error is final, so instanceof is exact here, and an Error can never equal another
			// event kind that has the same fields.
			if (!(other instanceof Error)) {
				return false;
			}
			final Error error = (Error) other;
			// ArgChecks.areEqual compares the strings by value. The int screen code is compared
			// with ==, so 0 only equals 0.
			return ArgChecks.areEqual(this.errorCode, error.errorCode)
				&& this.screenName == error.screenName;
		}

		@Override
		public int hashCode() {
			// Worked example: errorCode "A" has hashCode 65, and screenName 0 adds nothing, so the
			// result is 65 * 31 = 2015. A non-zero screen adds IntHash.hash of its code.
			return this.errorCode.hashCode() * 31
				+ (this.screenName == 0 ? 0 : IntHash.hash(this.screenName));
		}

		@Override
		public String toString() {
			// Unlike the constructor, this passes screenName to describeScreen even when it is 0.
			return "Error("
				+ "errorCode=" + this.errorCode + ", "
				+ "screenName=" + EnumNames.describeScreen(this.screenName)
				+ ")";
		}
	}

	/**
	 * Takes no arguments and always sets event to 1. Every PageEvent is therefore equal to every
	 * other one and has the same hash.
	 */
	public static final class PageEvent extends AnalyticsEvent {

		public final int event;

		public PageEvent() {
			// The name is looked up from the same constant 1 that the event field holds. No
			// parameter bundle is attached.
			super(
				androidx.activity.n_2.l(1),
				null
			);
			this.event = 1;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof PageEvent)) {
				return false;
			}
			final PageEvent pageEvent = (PageEvent) other;
			// Only the int is compared. Since it is always 1, this returns true for any two
			// PageEvents.
			return this.event == pageEvent.event;
		}

		@Override
		public int hashCode() {
			return IntHash.hash(this.event);
		}

		@Override
		public String toString() {
			// Passes the stored event value to n_2.q for display, while the constructor uses n_2.l
			// for the name.
			return "PageEvent("
				+ "event=" + androidx.activity.n_2.q(this.event)
				+ ")";
		}
	}

	/**
	 * An event whose name is chosen by its int code alone, with no parameters. Two instances with
	 * the same code are equal, whatever name EventTypes produced.
	 */
	public static final class GenericEvent extends AnalyticsEvent {

		public final int event;

		public GenericEvent(final int event) {
			// EventTypes.eventName derives the name from the code. params stays null.
			super(
				EventTypes.eventName(event),
				null
			);
			this.event = event;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof GenericEvent)) {
				return false;
			}
			final GenericEvent event = (GenericEvent) other;
			return this.event == event.event;
		}

		@Override
		public int hashCode() {
			return IntHash.hash(this.event);
		}

		@Override
		public String toString() {
			// Displays the code through EventTypes.describe, not the raw int.
			return "Event("
				+ "event=" + EventTypes.describe(this.event)
				+ ")";
		}
	}

	/**
	 * Records one API call. status and serverStatus are boxed Integers, so a call with no status
	 * can be recorded as null.
	 */
	public static final class ApiCall extends AnalyticsEvent {

		public final String endpoint;
		public final long responseTimeMs;
		public final Integer status;
		public final Integer serverStatus;

		public ApiCall(
			final String endpoint,
			final long responseTimeMs,
			final Integer status,
			final Integer serverStatus
		) {
			// Every value is sent as a string. For example, responseTimeMs 250 becomes "250", and
			// a null status gives a null field03 instead of the text "null".
			super(
				"ApiCall",
				ParamTypes.toBundle(
					new Param<>("field01", endpoint),
					new Param<>("field02", String.valueOf(responseTimeMs)),
					new Param<>("field03", status == null ? null : status.toString()),
					new Param<>("field04", serverStatus == null ? null : serverStatus.toString())
				)
			);
			this.endpoint = endpoint;
			this.responseTimeMs = responseTimeMs;
			this.status = status;
			this.serverStatus = serverStatus;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof ApiCall)) {
				return false;
			}
			final ApiCall apiCall = (ApiCall) other;
			// The long is compared with ==. The Integers go through areEqual, so null matches null
			// and two Integers with the same value match even when they are different objects.
			return ArgChecks.areEqual(this.endpoint, apiCall.endpoint)
				&& this.responseTimeMs == apiCall.responseTimeMs
				&& ArgChecks.areEqual(this.status, apiCall.status)
				&& ArgChecks.areEqual(this.serverStatus, apiCall.serverStatus);
		}

		@Override
		public int hashCode() {
			// Standard 31-multiplier chain, with a null Integer adding 0. Worked example: endpoint
			// "A" (65) and responseTimeMs 2 give 65*31+2 = 2017. A null status gives 2017*31 =
			// 62527, and a null serverStatus gives 62527*31 = 1938337.
			int result = this.endpoint.hashCode();
			result = 31 * result + Long.hashCode(this.responseTimeMs);
			result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
			result = 31 * result + (this.serverStatus == null ? 0 : this.serverStatus.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "ApiCall("
				+ "endpoint=" + this.endpoint + ", "
				+ "responseTime=" + this.responseTimeMs + ", "
				+ "status=" + this.status + ", "
				+ "serverStatus=" + this.serverStatus
				+ ")";
		}
	}

	/**
	 * Records app start-up timing, the starting screen, and whether a login cache was used.
	 */
	public static final class AppStartUp extends AnalyticsEvent {

		public final String screenName;
		public final int durationMs;
		public final boolean loginCacheUsed;

		/**
		 * The parameter order, duration first and then screenName, differs from the field order.
		 * Callers passing positional arguments must follow this signature.
		 */
		public AppStartUp(
			final int durationMs,
			final String screenName,
			final boolean loginCacheUsed
		) {
			// Example: durationMs 1200 and loginCacheUsed true become "1200" and "true" in field02
			// and field03.
			super(
				"AppStartUp",
				ParamTypes.toBundle(
					new Param<>("field01", screenName),
					new Param<>("field02", String.valueOf(durationMs)),
					new Param<>("field03", String.valueOf(loginCacheUsed))
				)
			);
			this.screenName = screenName;
			this.durationMs = durationMs;
			this.loginCacheUsed = loginCacheUsed;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof AppStartUp)) {
				return false;
			}
			final AppStartUp appStartUp = (AppStartUp) other;
			return ArgChecks.areEqual(this.screenName, appStartUp.screenName)
				&& this.durationMs == appStartUp.durationMs
				&& this.loginCacheUsed == appStartUp.loginCacheUsed;
		}

		@Override
		public int hashCode() {
			// Worked example: screenName "A" (65) and durationMs 10 give 65*31+10 = 2025.
			// loginCacheUsed true then gives 2025*31+1 = 62776.
			int result = this.screenName.hashCode();
			result = 31 * result + Integer.hashCode(this.durationMs);
			result = 31 * result + (this.loginCacheUsed ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			return "AppStartUp("
				+ "screenName=" + this.screenName + ", "
				+ "duration=" + this.durationMs + ", "
				+ "loginCacheUsed=" + this.loginCacheUsed
				+ ")";
		}
	}

	/**
	 * Same shape as PageEvent, but with the constant 3. All instances are equal and carry no
	 * parameter bundle.
	 */
	public static final class VoiceChatEvent extends AnalyticsEvent {

		public final int event;

		public VoiceChatEvent() {
			// The name is looked up from the constant 3 that the event field also holds.
			super(
				androidx.viewpager2.adapter.a_2.i(3),
				null
			);
			this.event = 3;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof VoiceChatEvent)) {
				return false;
			}
			final VoiceChatEvent voiceChatEvent = (VoiceChatEvent) other;
			return this.event == voiceChatEvent.event;
		}

		@Override
		public int hashCode() {
			return IntHash.hash(this.event);
		}

		@Override
		public String toString() {
			// The stored code is shown through a_2.k.
			return "VoiceChatEvent("
				+ "event=" + androidx.viewpager2.adapter.a_2.k(this.event)
				+ ")";
		}
	}

	/**
	 * The name is chosen by EnumNames from the headset event code, and no bundle is attached.
	 * Equality and hashing use only the int code.
	 */
	public static final class HeadsetEvent extends AnalyticsEvent {

		public final int event;

		public HeadsetEvent(final int event) {
			super(
				EnumNames.headsetEventName(event),
				null
			);
			this.event = event;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof HeadsetEvent)) {
				return false;
			}
			final HeadsetEvent headsetEvent = (HeadsetEvent) other;
			return this.event == headsetEvent.event;
		}

		@Override
		public int hashCode() {
			return IntHash.hash(this.event);
		}

		@Override
		public String toString() {
			return "HeadsetEvent("
				+ "event=" + EnumNames.describeHeadsetEvent(this.event)
				+ ")";
		}
	}

	/**
	 * Records which details an account is missing. Unlike most events here, its bundle keys are
	 * descriptive names rather than positional field keys.
	 */
	public static final class InvalidAccount extends AnalyticsEvent {

		public final boolean hasBirthday;
		public final boolean hasCountry;

		public InvalidAccount(
			final boolean hasBirthday,
			final boolean hasCountry
		) {
			// The booleans are sent as the strings "true" or "false".
			super(
				"InvalidNintendoAccount",
				ParamTypes.toBundle(
					new Param<>("hasBirthday", String.valueOf(hasBirthday)),
					new Param<>("hasCountry", String.valueOf(hasCountry))
				)
			);
			this.hasBirthday = hasBirthday;
			this.hasCountry = hasCountry;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof InvalidAccount)) {
				return false;
			}
			final InvalidAccount accountEvent = (InvalidAccount) other;
			return this.hasBirthday == accountEvent.hasBirthday
				&& this.hasCountry == accountEvent.hasCountry;
		}

		@Override
		public int hashCode() {
			// The first flag is weighted by 31. Worked example: (true, false) gives 1*31+0 = 31,
			// (false, true) gives 1, and (true, true) gives 32, so swapped flags never collide.
			int result = this.hasBirthday ? 1 : 0;
			result = 31 * result + (this.hasCountry ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			return "InvalidNintendoAccountEvent("
				+ "hasBirthday=" + this.hasBirthday + ", "
				+ "hasCountry=" + this.hasCountry
				+ ")";
		}
	}

	/**
	 * Records a settings-item tap by int code. The bundle value comes from n_2.m(item), and the
	 * display text comes from n_2.r(item).
	 */
	public static final class TapSettingsItem extends AnalyticsEvent {

		public final int item;

		public TapSettingsItem(
			final int item
		) {
			super(
				"TapSettingsItem",
				ParamTypes.toBundle(
					new Param<>("itemName", androidx.activity.n_2.m(item))
				)
			);
			this.item = item;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapSettingsItem)) {
				return false;
			}
			final TapSettingsItem settingsItemEvent = (TapSettingsItem) other;
			return this.item == settingsItemEvent.item;
		}

		@Override
		public int hashCode() {
			return IntHash.hash(this.item);
		}

		@Override
		public String toString() {
			return "TapSettingsItemEvent("
				+ "item=" + androidx.activity.n_2.r(this.item)
				+ ")";
		}
	}

	/**
	 * Records opening a web service URL together with the source it was opened from. via may be
	 * null, and both the bundle and hashCode allow for that.
	 */
	public static final class OpenGameWebServiceUrl extends AnalyticsEvent {

		public final GameWebServiceId gameWebServiceId;
		public final ViaSource via;

		public OpenGameWebServiceUrl(
			final GameWebServiceId gameWebServiceId,
			final ViaSource via
		) {
			// gameWebServiceId must not be null: its value field is read here, and a null
			// reference would throw NullPointerException before the super call completes.
			super(
				"OpenGameWebServiceURL",
				ParamTypes.toBundle(
					new Param<>("gameWebServiceId", gameWebServiceId.value),
					new Param<>("via", via == null ? null : via.value)
				)
			);
			this.gameWebServiceId = gameWebServiceId;
			this.via = via;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof OpenGameWebServiceUrl)) {
				return false;
			}
			final OpenGameWebServiceUrl openGameWebServiceUrlEvent = (OpenGameWebServiceUrl) other;
			return ArgChecks.areEqual(this.gameWebServiceId, openGameWebServiceUrlEvent.gameWebServiceId)
				&& ArgChecks.areEqual(this.via, openGameWebServiceUrlEvent.via);
		}

		@Override
		public int hashCode() {
			// Worked example: a null via adds 0, so the result is just 31 times the id's hash.
			int result = this.gameWebServiceId.hashCode();
			result = 31 * result + (this.via == null ? 0 : this.via.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "OpenGameWebServiceURL("
				+ "gameWebServiceId=" + this.gameWebServiceId + ", "
				+ "via=" + this.via
				+ ")";
		}
	}

	/**
	 * Records a close-button tap for a web service, keyed by a numeric id.
	 */
	public static final class TapCloseGameWebServiceButton extends AnalyticsEvent {

		public final long gameWebServiceId;

		public TapCloseGameWebServiceButton(final long gameWebServiceId) {
			// The id goes into the bundle as a long, not converted to a string the way ApiCall's
			// numbers are.
			super(
				"TapCloseGameWebServiceButton",
				ParamTypes.toBundle(
					new Param<>("gameWebServiceId", gameWebServiceId)
				)
			);
			this.gameWebServiceId = gameWebServiceId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapCloseGameWebServiceButton)) {
				return false;
			}
			final TapCloseGameWebServiceButton tapCloseGameWebServiceButtonEvent = (TapCloseGameWebServiceButton) other;
			return this.gameWebServiceId == tapCloseGameWebServiceButtonEvent.gameWebServiceId;
		}

		@Override
		public int hashCode() {
			// Long.hashCode folds the high 32 bits into the low 32 bits with XOR. Example: id 5
			// hashes to 5, and 1L<<32 hashes to 1.
			return Long.hashCode(this.gameWebServiceId);
		}

		@Override
		public String toString() {
			return "TapCloseGameWebServiceButtonEvent("
				+ "gameWebServiceId=" + this.gameWebServiceId
				+ ")";
		}
	}

	/**
	 * Same shape as TapCloseGameWebServiceButton, with its own event name. Because each class is
	 * final and checked with instanceof, the two never compare equal.
	 */
	public static final class TapGameWebService extends AnalyticsEvent {

		public final long gameWebServiceId;

		public TapGameWebService(final long gameWebServiceId) {
			super(
				"TapGameWebService",
				ParamTypes.toBundle(
					new Param<>("gameWebServiceId", gameWebServiceId)
				)
			);
			this.gameWebServiceId = gameWebServiceId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapGameWebService)) {
				return false;
			}
			final TapGameWebService tapGameWebServiceEvent = (TapGameWebService) other;
			return this.gameWebServiceId == tapGameWebServiceEvent.gameWebServiceId;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(this.gameWebServiceId);
		}

		@Override
		public String toString() {
			return "TapGameWebServiceEvent("
				+ "gameWebServiceId=" + this.gameWebServiceId
				+ ")";
		}
	}

	/**
	 * isAdd is a String, not a boolean. It is passed into the bundle unchanged, so its exact text
	 * is what gets recorded.
	 */
	public static final class TapFavoriteButton extends AnalyticsEvent {

		public final String isAdd;

		public TapFavoriteButton(final String isAdd) {
			super(
				"TapFavoriteButton",
				ParamTypes.toBundle(
					new Param<>("isAdd", isAdd)
				)
			);
			this.isAdd = isAdd;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapFavoriteButton)) {
				return false;
			}
			final TapFavoriteButton tapFavoriteButtonEvent = (TapFavoriteButton) other;
			return ArgChecks.areEqual(this.isAdd, tapFavoriteButtonEvent.isAdd);
		}

		@Override
		public int hashCode() {
			return this.isAdd.hashCode();
		}

		@Override
		public String toString() {
			return "TapFavoriteButtonEvent("
				+ "isAdd=" + this.isAdd
				+ ")";
		}
	}

	/**
	 * Records the chosen dark-mode item as free text, stored unchanged under the key itemName.
	 */
	public static final class TapDarkModeSetting extends AnalyticsEvent {

		public final String itemName;

		public TapDarkModeSetting(final String itemName) {
			super(
				"TapDarkModeSetting",
				ParamTypes.toBundle(
					new Param<>("itemName", itemName)
				)
			);
			this.itemName = itemName;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapDarkModeSetting)) {
				return false;
			}
			final TapDarkModeSetting tapDarkModeSettingEvent = (TapDarkModeSetting) other;
			return ArgChecks.areEqual(this.itemName, tapDarkModeSettingEvent.itemName);
		}

		@Override
		public int hashCode() {
			return this.itemName.hashCode();
		}

		@Override
		public String toString() {
			return "TapDarkModeSettingEvent("
				+ "itemName=" + this.itemName
				+ ")";
		}
	}

	/**
	 * Records a friend-list fetch. causedBy goes into field01 and friendListFrom into field02, so
	 * swapping the arguments swaps what each key means.
	 */
	public static final class GetFriendListOnFriendListPage extends AnalyticsEvent {

		public final String causedBy;
		public final String friendListFrom;

		public GetFriendListOnFriendListPage(
			final String causedBy,
			final String friendListFrom
		) {
			super(
				"GetFriendListOnFriendListPage",
				ParamTypes.toBundle(
					new Param<>("field01", causedBy),
					new Param<>("field02", friendListFrom)
				)
			);
			this.causedBy = causedBy;
			this.friendListFrom = friendListFrom;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof GetFriendListOnFriendListPage)) {
				return false;
			}
			final GetFriendListOnFriendListPage getFriendListOnFriendListPageEvent = (GetFriendListOnFriendListPage) other;
			return ArgChecks.areEqual(this.causedBy, getFriendListOnFriendListPageEvent.causedBy)
				&& ArgChecks.areEqual(this.friendListFrom, getFriendListOnFriendListPageEvent.friendListFrom);
		}

		@Override
		public int hashCode() {
			// Worked example: both strings contribute, with causedBy weighted by 31. ("A","B")
			// gives 65*31+66 = 2081, and ("B","A") gives 66*31+65 = 2111.
			int result = this.causedBy.hashCode();
			result = 31 * result + this.friendListFrom.hashCode();
			return result;
		}

		@Override
		public String toString() {
			return "GetFriendListOnFriendListPage("
				+ "causedBy=" + this.causedBy + ", "
				+ "friendListFrom=" + this.friendListFrom
				+ ")";
		}
	}

	/**
	 * Records opening a friend's detail view with its source text.
	 */
	public static final class OpenFriendDetail extends AnalyticsEvent {

		public final String via;

		public OpenFriendDetail(final String via) {
			super(
				"OpenFriendDetail",
				ParamTypes.toBundle(
					new Param<>("via", via)
				)
			);
			this.via = via;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof OpenFriendDetail)) {
				return false;
			}
			final OpenFriendDetail openFriendDetailEvent = (OpenFriendDetail) other;
			return ArgChecks.areEqual(this.via, openFriendDetailEvent.via);
		}

		@Override
		public int hashCode() {
			return this.via.hashCode();
		}

		@Override
		public String toString() {
			return "OpenFriendDetailEvent("
				+ "via=" + this.via
				+ ")";
		}
	}

	/**
	 * Mirrors OpenFriendDetail with a different name. An Open and a Close with the same via are
	 * never equal, because the type check comes first.
	 */
	public static final class CloseFriendDetail extends AnalyticsEvent {

		public final String via;

		public CloseFriendDetail(final String via) {
			super(
				"CloseFriendDetail",
				ParamTypes.toBundle(
					new Param<>("via", via)
				)
			);
			this.via = via;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof CloseFriendDetail)) {
				return false;
			}
			final CloseFriendDetail closeFriendDetailEvent = (CloseFriendDetail) other;
			return ArgChecks.areEqual(this.via, closeFriendDetailEvent.via);
		}

		@Override
		public int hashCode() {
			return this.via.hashCode();
		}

		@Override
		public String toString() {
			return "CloseFriendDetailEvent("
				+ "via=" + this.via
				+ ")";
		}
	}

	/**
	 * The constructor takes functionName first, but the bundle lists the id first. The keys are
	 * named, so only the argument order matters to callers.
	 */
	public static final class GameWebServiceJsBridge extends AnalyticsEvent {

		public final long gameWebServiceId;
		public final String functionName;

		public GameWebServiceJsBridge(
			final String functionName,
			final long gameWebServiceId
		) {
			super(
				"GameWebServiceJSBridge",
				ParamTypes.toBundle(
					new Param<>("gameWebServiceId", gameWebServiceId),
					new Param<>("functionName", functionName)
				)
			);
			this.gameWebServiceId = gameWebServiceId;
			this.functionName = functionName;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof GameWebServiceJsBridge)) {
				return false;
			}
			final GameWebServiceJsBridge gameWebServiceJsBridgeEvent = (GameWebServiceJsBridge) other;
			return this.gameWebServiceId == gameWebServiceJsBridgeEvent.gameWebServiceId
				&& ArgChecks.areEqual(this.functionName, gameWebServiceJsBridgeEvent.functionName);
		}

		@Override
		public int hashCode() {
			// Worked example: id 2 and functionName "A" give 2*31+65 = 127.
			int result = Long.hashCode(this.gameWebServiceId);
			result = 31 * result + this.functionName.hashCode();
			return result;
		}

		@Override
		public String toString() {
			return "GameWebServiceJSBridgeEvent("
				+ "gameWebServiceId=" + this.gameWebServiceId + ", "
				+ "functionName=" + this.functionName
				+ ")";
		}
	}

	/**
	 * Records the notification state as three strings, in the order field01 to field03. The hash
	 * allows the two channel strings to be null, but not enabled.
	 */
	public static final class NotificationSetting extends AnalyticsEvent {

		public final String enabled;
		public final String enabledChannels;
		public final String gwsNotificationChannels;

		public NotificationSetting(final String enabled, final String enabledChannels, final String gwsNotificationChannels) {
			super(
				"NotificationSetting",
				ParamTypes.toBundle(
					new Param<>("field01", enabled),
					new Param<>("field02", enabledChannels),
					new Param<>("field03", gwsNotificationChannels)
				)
			);
			this.enabled = enabled;
			this.enabledChannels = enabledChannels;
			this.gwsNotificationChannels = gwsNotificationChannels;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof NotificationSetting)) {
				return false;
			}
			final NotificationSetting notificationSetting1 = (NotificationSetting) other;
			return ArgChecks.areEqual(this.enabled, notificationSetting1.enabled)
				&& ArgChecks.areEqual(this.enabledChannels, notificationSetting1.enabledChannels)
				&& ArgChecks.areEqual(this.gwsNotificationChannels, notificationSetting1.gwsNotificationChannels);
		}

		@Override
		public int hashCode() {
			// Worked example: enabled "A" and both channel strings null give 65*31*31 = 62465.
			int result = this.enabled.hashCode();
			result = 31 * result + (this.enabledChannels == null ? 0 : this.enabledChannels.hashCode());
			result = 31 * result + (this.gwsNotificationChannels == null ? 0 : this.gwsNotificationChannels.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "NotificationSetting("
				+ "enabled=" + this.enabled + ", "
				+ "enabledChannels=" + this.enabledChannels + ", "
				+ "gwsNotificationChannels=" + this.gwsNotificationChannels
				+ ")";
		}
	}

	/**
	 * Records opening a dialog for a game. The numeric id is passed to the bundle as a long.
	 */
	public static final class OpenVoipV2Dialog extends AnalyticsEvent {

		public final long gameId;

		public OpenVoipV2Dialog(final long gameId) {
			super(
				"OpenVoipV2Dialog",
				ParamTypes.toBundle(
					new Param<>("gameId", gameId)
				)
			);
			this.gameId = gameId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof OpenVoipV2Dialog)) {
				return false;
			}
			final OpenVoipV2Dialog openVoipV2DialogEvent = (OpenVoipV2Dialog) other;
			return this.gameId == openVoipV2DialogEvent.gameId;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(this.gameId);
		}

		@Override
		public String toString() {
			return "OpenVoipV2DialogEvent("
				+ "gameId=" + this.gameId
				+ ")";
		}
	}

	/**
	 * Records the start of a voice session for a game, using the same single-long layout as
	 * OpenVoipV2Dialog.
	 */
	public static final class VoipStart extends AnalyticsEvent {

		public final long gameId;

		public VoipStart(final long gameId) {
			super(
				"VoipStart",
				ParamTypes.toBundle(
					new Param<>("gameId", gameId)
				)
			);
			this.gameId = gameId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof VoipStart)) {
				return false;
			}
			final VoipStart voipStartEvent = (VoipStart) other;
			return this.gameId == voipStartEvent.gameId;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(this.gameId);
		}

		@Override
		public String toString() {
			return "VoipStartEvent("
				+ "gameId=" + this.gameId
				+ ")";
		}
	}

	/**
	 * Records a start tap on the dialog. It has its own class, so it is never equal to VoipStart
	 * for the same game.
	 */
	public static final class TapStartVoipButtonOnV2Dialog extends AnalyticsEvent {

		public final long gameId;

		public TapStartVoipButtonOnV2Dialog(final long gameId) {
			super(
				"TapStartVoipButtonOnV2Dialog",
				ParamTypes.toBundle(
					new Param<>("gameId", gameId)
				)
			);
			this.gameId = gameId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapStartVoipButtonOnV2Dialog)) {
				return false;
			}
			final TapStartVoipButtonOnV2Dialog tapStartVoipButtonOnV2DialogEvent = (TapStartVoipButtonOnV2Dialog) other;
			return this.gameId == tapStartVoipButtonOnV2DialogEvent.gameId;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(this.gameId);
		}

		@Override
		public String toString() {
			return "TapStartVoipButtonOnV2DialogEvent("
				+ "gameId=" + this.gameId
				+ ")";
		}
	}

	/**
	 * Records a "later" tap on the same dialog, keyed only by the game id.
	 */
	public static final class TapLaterButtonOnV2Dialog extends AnalyticsEvent {

		public final long gameId;

		public TapLaterButtonOnV2Dialog(final long gameId) {
			super(
				"TapLaterButtonOnV2Dialog",
				ParamTypes.toBundle(
					new Param<>("gameId", gameId)
				)
			);
			this.gameId = gameId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapLaterButtonOnV2Dialog)) {
				return false;
			}
			final TapLaterButtonOnV2Dialog tapLaterButtonOnV2DialogEvent = (TapLaterButtonOnV2Dialog) other;
			return this.gameId == tapLaterButtonOnV2DialogEvent.gameId;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(this.gameId);
		}

		@Override
		public String toString() {
			return "TapLaterButtonOnV2DialogEvent("
				+ "gameId=" + this.gameId
				+ ")";
		}
	}

	/**
	 * Records a start tap from the event list page, keyed only by the game id.
	 */
	public static final class TapStartVoipButtonOnEventListPage extends AnalyticsEvent {

		public final long gameId;

		public TapStartVoipButtonOnEventListPage(final long gameId) {
			super(
				"TapStartVoipButtonOnEventListPage",
				ParamTypes.toBundle(
					new Param<>("gameId", gameId)
				)
			);
			this.gameId = gameId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapStartVoipButtonOnEventListPage)) {
				return false;
			}
			final TapStartVoipButtonOnEventListPage clicksStartVoipButtonOnEventListingPageEvent = (TapStartVoipButtonOnEventListPage) other;
			return this.gameId == clicksStartVoipButtonOnEventListingPageEvent.gameId;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(this.gameId);
		}

		@Override
		public String toString() {
			return "TapStartVoipButtonOnEventListPageEvent("
				+ "gameId=" + this.gameId
				+ ")";
		}
	}

	/**
	 * Records the end of a voice session: the game, the peak member count and the elapsed seconds,
	 * all stored as longs.
	 */
	public static final class VoipEnd extends AnalyticsEvent {

		public final long gameId;
		public final long maxMemberCount;
		public final long elapsedTimeSec;

		public VoipEnd(
			final long gameId,
			final long maxMemberCount,
			final long elapsedTimeSec
		) {
			// All three values go into the bundle as longs under descriptive keys.
			super(
				"VoipEnd",
				ParamTypes.toBundle(
					new Param<>("gameId", gameId),
					new Param<>("maxMemberCount", maxMemberCount),
					new Param<>("elapsedTimeSec", elapsedTimeSec)
				)
			);
			this.gameId = gameId;
			this.maxMemberCount = maxMemberCount;
			this.elapsedTimeSec = elapsedTimeSec;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof VoipEnd)) {
				return false;
			}
			final VoipEnd voipEndEvent = (VoipEnd) other;
			return this.gameId == voipEndEvent.gameId
				&& this.maxMemberCount == voipEndEvent.maxMemberCount
				&& this.elapsedTimeSec == voipEndEvent.elapsedTimeSec;
		}

		@Override
		public int hashCode() {
			// Worked example: gameId 1, maxMemberCount 2 and elapsedTimeSec 3 give (1*31+2)*31+3 =
			// 1026.
			int result = Long.hashCode(this.gameId);
			result = 31 * result + Long.hashCode(this.maxMemberCount);
			result = 31 * result + Long.hashCode(this.elapsedTimeSec);
			return result;
		}

		@Override
		public String toString() {
			return "VoipEndEvent("
				+ "gameId=" + this.gameId + ", "
				+ "maxMemberCount=" + this.maxMemberCount + ", "
				+ "elapsedTimeSec=" + this.elapsedTimeSec
				+ ")";
		}
	}

	/**
	 * Records opening an announcement's detail, keyed by its numeric id.
	 */
	public static final class TapAnnouncementDetail extends AnalyticsEvent {

		public final long announcementId;

		public TapAnnouncementDetail(final long announcementId) {
			super(
				"TapAnnouncementDetail",
				ParamTypes.toBundle(
					new Param<>("announcementId", announcementId)
				)
			);
			this.announcementId = announcementId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapAnnouncementDetail)) {
				return false;
			}
			final TapAnnouncementDetail tapAnnouncementDetailEvent = (TapAnnouncementDetail) other;
			return this.announcementId == tapAnnouncementDetailEvent.announcementId;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(this.announcementId);
		}

		@Override
		public String toString() {
			return "TapAnnouncementDetailEvent("
				+ "announcementId=" + this.announcementId
				+ ")";
		}
	}

	/**
	 * Records a link tap inside an announcement. It is a separate class, so it is never equal to
	 * TapAnnouncementDetail for the same id.
	 */
	public static final class TapAnnouncementDetailLink extends AnalyticsEvent {

		public final long announcementId;

		public TapAnnouncementDetailLink(final long announcementId) {
			super(
				"TapAnnouncementDetailLink",
				ParamTypes.toBundle(
					new Param<>("announcementId", announcementId)
				)
			);
			this.announcementId = announcementId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TapAnnouncementDetailLink)) {
				return false;
			}
			final TapAnnouncementDetailLink tapAnnouncementDetailLinkEvent = (TapAnnouncementDetailLink) other;
			return this.announcementId == tapAnnouncementDetailLinkEvent.announcementId;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(this.announcementId);
		}

		@Override
		public String toString() {
			return "TapAnnouncementDetailLinkEvent("
				+ "announcementId=" + this.announcementId
				+ ")";
		}
	}

	/**
	 * Records a widget's kind and size. Both must be non-null, because the constructor reads
	 * fields from each.
	 */
	public static final class Widget extends AnalyticsEvent {

		public final WidgetKind kind;
		public final WidgetSize size;

		public Widget(
			final WidgetKind kind,
			final WidgetSize size
		) {
			// The size is written as width, then "x", then height. For example, size.x 4 and
			// size.y 2 become "4x2".
			super(
				"Widget",
				ParamTypes.toBundle(
					new Param<>("field01", kind.value),
					new Param<>("field02", size.x + "x" + size.y)
				)
			);
			this.kind = kind;
			this.size = size;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Widget)) {
				return false;
			}
			final Widget widget1 = (Widget) other;
			// Equality is delegated to WidgetKind and WidgetSize through areEqual, so whatever
			// equals those types define decides the match here.
			return ArgChecks.areEqual(this.kind, widget1.kind)
				&& ArgChecks.areEqual(this.size, widget1.size);
		}

		@Override
		public int hashCode() {
			int result = this.kind.hashCode();
			result = 31 * result + this.size.hashCode();
			return result;
		}

		@Override
		public String toString() {
			return "Widget("
				+ "kind=" + this.kind + ", "
				+ "size=" + this.size
				+ ")";
		}
	}
}
