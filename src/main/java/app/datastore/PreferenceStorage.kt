/*
 * Keeps the app's settings, tokens and JSON-encoded lists in one private SharedPreferences store
 * behind a static holder. The context must be assigned before any access, because every read goes
 * through the preferences getter. At startup migratePreferences compares the stored Version with
 * lastVersion. A missing Version is stamped with the current value, a newer one clears the store,
 * and version 0 rewrites cached entries and the service order. Writes go through applyEdit, which
 * also stamps Version, and most readers return a default when a value is missing or fails to
 * decode.
 */
package app.datastore

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.datastore.migration.PreferenceMigration
import app.datastore.migration.PreferenceMigrationV0
import app.util.Hashing
import com.jaldavan.coral.core.entity.GameWebServiceNotificationList
import com.jaldavan.coral.core.entity.NAUser
import java.math.BigInteger
import java.net.URLDecoder
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PreferenceStorage {
	companion object {
		@SuppressLint("StaticFieldLeak")
		lateinit var context: Context

		/**
		 * Looked up again on each access rather than cached, so it throws until context has been
		 * set.
		 */
		val preferences: SharedPreferences
			get() = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

		@PublishedApi
		internal const val lastVersion = 1

		fun migratePreferences() {
			// Any failure reading Version, such as the key holding a non-int value, counts as no
			// version (-1).
			val version = try {
				preferences.getInt("Version", -1)
			} catch (e: Throwable) {
				-1
			}
			if (lastVersion == version) {
				return
			}
			// A missing Version is treated as current: it is stamped with lastVersion and no
			// migration runs.
			if (version < 0) {
				try {
					preferences.edit().putInt("Version", lastVersion).apply()
				} catch (e: Throwable) {
					// ignored
				}
				return
			}
			// A stored version newer than lastVersion cannot be migrated down, so the store is
			// cleared, keeping only the values resetPreferencesWith carries over.
			if (lastVersion < version) {
				resetPreferences(false)
				return
			}
			when (version) {
				0 -> {
					migrateAtVersion0()
				}
				else -> throw IllegalStateException()
			}
			if (lastVersion < (try {
					preferences.getInt("Version", -1)
				} catch (e: Throwable) {
					-1
				})) {
				migratePreferences()
			}
		}

		private fun migrateAtVersion0() {
			val migration: PreferenceMigration = PreferenceMigrationV0()
			val preferences = preferences
			// Checks that the store is at the version this migration expects before rewriting it.
			require(preferences.getInt("Version", -1) == migration.version)
			val editor = preferences.edit()
			// from version 0
			preferences.all.keys.filter { it.startsWith("GameWebServicePersistentDataCacheById-") }.forEach { key ->
				try {
					// Each cached value is URL-decoded in place, and a value that fails to decode
					// is removed.
					val value = preferences.getString(key, "")
					editor.putString(key, URLDecoder.decode(value, "UTF-8"))
				} catch (e: Throwable) {
					editor.remove(key)
				}
			}
			// The old order is comma-separated hex ids, with empty or unparsable parts dropped;
			// for example "1a,,ff" becomes [26, 255], stored as the JSON "[26,255]".
			val gameWebServiceOrder = preferences.getString("GameWebServiceOrder", "")
			val newGameWebServiceOrder = (gameWebServiceOrder ?: "").split(",")
				.filter { it.isNotEmpty() }.mapNotNull { try { BigInteger(it, 16).toLong() } catch (e: Throwable) { null } }
			editor.putString("GameWebServiceOrder", Json.encodeToString(newGameWebServiceOrder))
			// commit writes all changes together and synchronously, so the new Version is stored
			// before migratePreferences reads it again.
			editor.putInt("Version", migration.version + 1).commit()
		}

		fun resetPreferences(checkVersion: Boolean) {
			// With checkVersion set, a reset is only allowed when the store is already at
			// lastVersion.
			if (checkVersion && lastVersion != try {
					preferences.getInt("Version", -1)
				} catch (e: Throwable) {
					-1
				}) {
				throw IllegalStateException()
			}
			// The registration token survives the reset; a missing or unreadable value is kept as
			// an empty string.
			val firebaseToken = try {
				preferences.getString("FirebaseRegistrationToken", null)
			} catch (e: Throwable) {
				""
			} ?: ""
			resetPreferencesWith(firebaseToken)
		}

		private fun resetPreferencesWith(firebaseToken: String) {
			val hasBluetoothPermission = preferences.getBoolean("HasRequestBluetoothConnectPermission", false)
			// If this flag can't be read, it is stored as already shown.
			val hasShownNotificationDialog = try {
				preferences.getBoolean("HasShownNotificationDialog", false)
			} catch (e: Throwable) {
				true
			}
			try {
				// SharedPreferences applies clear before the puts of the same edit, so only these
				// four keys remain.
				preferences.edit {
					clear()
					putString("FirebaseRegistrationToken", firebaseToken)
					putBoolean("HasRequestBluetoothConnectPermission", hasBluetoothPermission)
					putBoolean("HasShownNotificationDialog", hasShownNotificationDialog)
					putInt("Version", lastVersion)
				}
			} catch (e: Throwable) {
				// ignored
			}
		}

		/**
		 * Each write also stamps Version, and any failure is discarded, so a write can fail
		 * without the caller seeing it.
		 */
		inline fun applyEdit(block: SharedPreferences.Editor.() -> Unit) {
			try {
				preferences.edit {
					block()
					putInt("Version", lastVersion)
				}
			} catch (e: Throwable) {
				// ignored
			}
		}
		private const val accessTokenKey = "CoralAccessTokenKeyV2"
		private const val accessTokenExpiredAtKey = "CoralAccessTokenExpiredAtKeyV2"

		fun setAccessToken(value: String?) {
			applyEdit {
				putString(accessTokenKey, value)
			}
		}

		fun setAccessTokenExpiredAt(value: Long?) {
			applyEdit {
				// A null expiry is stored as 0 rather than removing the key.
				putLong(accessTokenExpiredAtKey, value ?: 0)
			}
		}

		/**
		 * Keys take the form "<prefix>-<suffix>", with the prefix from Hashing.keyPrefix; a null
		 * key gives the suffix "null".
		 */
		fun prefixedKey(key: String?) = "${Hashing.keyPrefix(5)}-$key"

		fun gameWebUnreadFlagKey(id: Long) = "${Hashing.keyPrefix(26)}-${id}"

		fun setFirebaseRegistrationToken(value: String?) {
			applyEdit {
				putString("FirebaseRegistrationToken", value)
			}
		}

		private const val notificationListKey = "GameWebServiceNotificationList"
		/**
		 * Falls back to eight null slots when the value is missing, empty or not valid JSON; a
		 * stored array may have any length.
		 */
		val notificationList: Array<GameWebServiceNotificationList?>
			get() = try {
				preferences.getString(notificationListKey, "")?.takeUnless { it.isEmpty() }
					?.let { Json.decodeFromString<Array<GameWebServiceNotificationList?>>(it) } ?: Array<GameWebServiceNotificationList?>(8) { null }
			} catch (e: Throwable) {
				Array<GameWebServiceNotificationList?>(8) { null }
			}

		/**
		 * Missing, empty or undecodable user data all read as null.
		 */
		val naUser: NAUser?
			get() = try {
				preferences.getString("CoralNAUserKey", null)?.takeIf { it.isNotEmpty() }?.let {
					Json.decodeFromString<NAUser?>(it)
				}
			} catch (e: Throwable) {
				null
			}

		/**
		 * Reads the JSON list written by the version 0 migration; missing or bad data yields an
		 * empty list.
		 */
		val gameWebServiceOrder: List<Long>
			get() = try {
				preferences.getString("GameWebServiceOrder", "").takeIf { "" != it }?.let {
					Json.decodeFromString<List<Long>>(it)
				} ?: listOf()
			} catch (e: Throwable) {
				listOf()
			}

		fun setGameWebUnreadFlag(data: Boolean, id: Long) {
			applyEdit {
				putBoolean(gameWebUnreadFlagKey(id), data)
			}
		}

		const val hasShownVoiceChatDialogKey = "HasShownVoiceChatAnnouncementDialog"

		fun setVoiceChatAnnouncementShown() {
			applyEdit {
				putBoolean(hasShownVoiceChatDialogKey, true)
			}
		}

		fun setLastDeviceLanguage(value: String) {
			applyEdit {
				putString("LastDeviceLanguageKey", value)
			}
		}

		/**
		 * Defaults to 0 when the value is unset or unreadable.
		 */
		fun getLastDisplayModeCategory(): Int {
			return try {
				preferences.getInt("LastDisplayModeCategory", 0)
			} catch (e: Throwable) {
				0
			}
		}

		fun setLastDisplayModeCategory(value: Int) {
			applyEdit {
				putInt("LastDisplayModeCategory", value)
			}
		}
	}
}
