/*
 * Keeps app settings in one private SharedPreferences file named after the package, opened through
 * a context that must be assigned before any call. Every write goes through editPreferences, which runs
 * its edits in one batch, also stores version 1 and applies it, ignoring any failure. Readers
 * catch every error and return a default instead. migrateStorage brings data stored at older
 * versions up to version 1, and resetPreferences clears the file but keeps a few values. The user
 * key, service order and notification list are stored as JSON strings and decoded when read.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.jaldavan.coral.core.entity.GameWebServiceNotificationList
import com.jaldavan.coral.core.entity.NAUser
import java.math.BigInteger
import java.net.URLDecoder
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import t9.StorageMigration
import t9.StorageMigrationFromV0

public class PreferenceStorage {
    public companion object {
        /**
         * Must be set, usually to an application context, before preferences() runs. Reading it
         * earlier throws, and the wrappers here turn that into a default value or a dropped write.
         */
        public lateinit var appContext: Context

        /**
         * Because this is inline, the block is copied into each caller. Every batch also stores
         * Version 1, and any exception, including an unset context, drops the whole batch without
         * notice.
         */
        public inline fun editPreferences(
            block: SharedPreferences.Editor.() -> Any?
        ) {
            try {
                val editor = preferences().edit()
                editor.block()
                editor.putInt("Version", 1).apply()
            } catch (e: Throwable) {
                // Ignore exception
            }
        }

        /**
         * Migrate Shared Preferences storage
         */
        public fun migrateStorage() {
            // Check the current version
            val currVersion = try {
                // A missing Version key and an unreadable store both give -1, which the next
                // checks treat as nothing stored yet.
                preferences().getInt(PREFS_KEY_VERSION, -1)
            } catch (e: Throwable) {
                -1
            }
            // Nothing to do for the current version
            if (1 == currVersion) return

            // If there is no version, store the current version
            if (currVersion < 0) {
                // With no version stored there is nothing to convert, so version 1 is simply
                // recorded.
                try {
                    val editor = preferences().edit()
                    editor.putInt(PREFS_KEY_VERSION, 1).apply()
                } catch (e: Throwable) {
                    // Ignore exception
                }
                return
            }
            // Reset storage written with a version newer than the current one
            if (1 < currVersion) {
                // Passing false skips the version check in resetPreferences, so data of an unknown
                // newer version is cleared instead of migrated.
                resetPreferences(false)
                return
            }

            // Apply a specific version migration
            when (currVersion) {
                // Version 0
                0 -> {
                    // This branch runs only when the stored version is 0. The fromVersion check
                    // throws if the chosen migration does not start from the version actually
                    // stored.
                    val migration: StorageMigration = StorageMigrationFromV0()
                    val preferences = preferences()
                    if (preferences.getInt(PREFS_KEY_VERSION, -1) != migration.fromVersion) {
                        throw IllegalArgumentException()
                    }
                    val editor = preferences.edit()
                    // URL-decode the cached persistent data, dropping entries that cannot be decoded
                    val cacheKeys = preferences.all.keys.filter { key ->
                        key.startsWith("$PREFIX_GAME_WEB_PERSISTENT_DATA_CACHE_BY_ID-")
                    }
                    // Each key that starts with the cache prefix and a dash is rewritten with its
                    // URL-decoded value, so "a%20b" becomes "a b". If decoding fails, for example
                    // on a bare "%" or a value that is not a string, the key is removed instead.
                    for (key in cacheKeys) {
                        try {
                            editor.putString(key, URLDecoder.decode(preferences.getString(key, ""), "UTF-8"))
                        } catch (e: Throwable) {
                            editor.remove(key)
                        }
                    }
                    // Convert the comma separated hex service order into a JSON list of ids
                    val order = preferences.getString(PREFS_KEY_GAME_WEB_SERVICE_ORDER, "")
                    // A null order is treated as empty, and empty pieces from doubled or trailing
                    // commas are dropped. For example, "1a,ff,,zz" gives [26, 255], because zz is
                    // not hex and is skipped. Values beyond the Long range keep only their low 64
                    // bits through toLong.
                    val serviceIds = (order ?: "").split(",")
                        .filter { it.isNotEmpty() }
                        .mapNotNull {
                            try {
                                BigInteger(it, 16).toLong()
                            } catch (e: Throwable) {
                                null
                            }
                        }
                    // Written back as a JSON array such as [26,255], which is the form
                    // serviceOrder decodes.
                    editor.putString(PREFS_KEY_GAME_WEB_SERVICE_ORDER, Json.encodeToString(serviceIds))
                    // commit() writes the cache, order and version changes together and
                    // synchronously, so the version read just below already sees fromVersion + 1.
                    editor.putInt(PREFS_KEY_VERSION, migration.fromVersion + 1).commit()
                }
                else -> {
                    // fallback must not execute
                    throw IllegalStateException()
                }
            }

            // Run again if the stored version is newer than the current one
            val nextVersion = try {
                // The version is read again after the migration. An unreadable store gives -1,
                // which stops the recursion.
                preferences().getInt(PREFS_KEY_VERSION, -1)
            } catch (e: Throwable) {
                -1
            }
            if (1 < nextVersion) {
                // The recursive call starts from the top checks again, where a version above 1
                // leads to a reset.
                migrateStorage()
            }
        }

        public fun getLastDisplayModeCategory(): Int {
                return try {
                    // Returns 0 both when the key is unset and when the store cannot be read.
                    preferences().getInt(PREFS_KEY_LAST_DISPLAY_MODE_CATEGORY, 0)
                } catch (e: Throwable) {
                    0
                }
            }

        public fun setLastDisplayModeCategory(value: Int) {
            editPreferences {
                putInt(PREFS_KEY_LAST_DISPLAY_MODE_CATEGORY, value)
            }
        }

        public fun setLastDeviceLanguage(value: String) {
            editPreferences {
                putString(PREFS_KEY_LAST_DEVICE_LANGUAGE, value)
            }
        }

        /**
         * A null token is passed to putString, which removes the key instead of storing a value.
         */
        public fun setAccessToken(accessToken: String?) {
            editPreferences {
                putString(PREFS_KEY_ACCESS_TOKEN_V2, accessToken)
            }
        }

        public fun setAccessTokenExpiredAt(expiredAt: Long?) {
            editPreferences {
                // A null expiry is stored as 0L, so readers cannot tell null apart from 0.
                putLong(PREFS_KEY_ACCESS_TOKEN_EXPIRED_AT_V2, expiredAt ?: 0L)
            }
        }

        public val userKey: NAUser?
            get() = try {
                // Returns null when the key is missing or empty, or when its JSON fails to decode
                // as NAUserKey.
                val userKey = preferences().getString(PREFS_KEY_NA_USER_KEY, null)
                if (!userKey.isNullOrEmpty()) {
                    val result = Json.decodeFromString<NAUser?>(userKey)
                    result
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }

        public val serviceOrder: List<Long>
            get() = try {
                // Decodes the JSON list written by the migration. Missing, empty or malformed data
                // all give an empty list.
                val serviceOrder = preferences().getString(PREFS_KEY_GAME_WEB_SERVICE_ORDER, "")
                if (!serviceOrder.isNullOrEmpty()) {
                    val result = Json.decodeFromString<List<Long>>(serviceOrder)
                    result
                } else {
                    emptyList()
                }
            } catch (e: Throwable) {
                emptyList()
            }

        public val notificationList: Array<GameWebServiceNotificationList?>
            get() = try {
                // If nothing is stored or decoding fails, the result is an array of 8 nulls.
                // Decoded data keeps whatever length it was stored with.
                val key = preferences().getString(PREFS_KEY_NOTIFICATION_LIST, "")
                if (!(key.isNullOrEmpty())) {
                    val result = Json.decodeFromString<Array<GameWebServiceNotificationList?>>(key)
                    result
                } else {
                    arrayOfNulls<GameWebServiceNotificationList>(8)
                }
            } catch (e: Throwable) {
                arrayOfNulls<GameWebServiceNotificationList>(8)
            }

        public fun setNotificationList(value: Array<GameWebServiceNotificationList?>) {
            editPreferences(NotificationListCacheWriter(value))
        }

        public fun setFirebaseRegistrationToken(token: String?) {
            editPreferences {
                putString(PREFS_KEY_FIREBASE_REGISTRATION_TOKEN, token)
            }
        }

        public fun setUnreadFlag(isUnread: Boolean, serviceId: Long) {
            editPreferences {
                // Each service id gets its own key, so flags for different services never
                // overwrite each other.
                putBoolean(buildUnreadFlagKey(serviceId), isUnread)
            }
        }

        public fun markVoiceChatAnnouncementShown() {
            editPreferences {
                putBoolean(PREFS_KEY_HAS_SHOW_VOICE_CHAT_ANNOUNCEMENT_DIALOG, true)
            }
        }

        /**
         * With preserve true, the reset goes ahead only when the stored version is exactly 1 and
         * throws IllegalStateException otherwise. migrateStorage passes false.
         */
        public fun resetPreferences(preserve: Boolean) {
            // Only reset storage that is at the current version
            if (preserve) {
                val currVersion = try {
                    preferences().getInt(PREFS_KEY_VERSION, -1)
                } catch (e: Throwable) {
                    -1
                }
                if (1 != currVersion) {
                    throw IllegalStateException()
                }
            }
            // Keep previous preferences
            val registrationToken = try {
                // These values are read before the clear so they can be written back. A missing
                // token is stored back as an empty string.
                preferences().getString(PREFS_KEY_FIREBASE_REGISTRATION_TOKEN, null) ?: ""
            } catch (e: Throwable) {
                ""
            }
            val hasRequestBluetoothConnectPermission = preferences().getBoolean(PREFS_KEY_HAS_REQUEST_BLUETOOTH_CONNECT_PERMISSION, false)
            val hasShowNotificationDialog = try {
                preferences().getBoolean(PREFS_KEY_HAS_SHOW_NOTIFICATION_DIALOG, false)
            } catch (e: Throwable) {
                // If the read fails, the notification dialog is treated as already shown.
                true
            }
            // Reset preferences
            try {
                val editor = preferences().edit()
                // An editor applies clear() before the puts in the same batch, so the kept values
                // and Version survive the reset.
                editor.clear()
                editor.putString(PREFS_KEY_FIREBASE_REGISTRATION_TOKEN, registrationToken)
                editor.putBoolean(PREFS_KEY_HAS_REQUEST_BLUETOOTH_CONNECT_PERMISSION, hasRequestBluetoothConnectPermission)
                editor.putBoolean(PREFS_KEY_HAS_SHOW_NOTIFICATION_DIALOG, hasShowNotificationDialog)
                editor.putInt(PREFS_KEY_VERSION, 1).apply()
            } catch (_: Throwable) {
                // Ignore
            }
        }

        public fun preferences(): SharedPreferences {
            val appContext = this.appContext
            // Android returns the same instance for the same file name, so repeated calls share
            // one object and its in-memory changes.
            return appContext.getSharedPreferences(appContext.packageName + "_preferences", Context.MODE_PRIVATE)
        }

        public fun buildStringKey(key: String): String {
            return "${PREFIX_GAME_WEB_PERSISTENT_DATA_CACHE_BY_ID}-${key}"
        }

        public fun buildUnreadFlagKey(id: Long): String {
            // Joins the unread flag prefix with the id, so id 42 gives a key ending in "-42".
            return "${PREFIX_GAME_WEB_UNREAD_FLAG}-${id}"
        }
    }
}

/**
 * These key names are the names saved on disk, so renaming one loses the values already stored
 * under it.
 */
private const val PREFS_KEY_ACCESS_TOKEN_V2 = "CoralAccessTokenKeyV2"
private const val PREFS_KEY_ACCESS_TOKEN_EXPIRED_AT_V2 = "CoralAccessTokenExpiredAtKeyV2"
private const val PREFS_KEY_NA_USER_KEY = "CoralNAUserKey"
private const val PREFS_KEY_GAME_WEB_SERVICE_ORDER = "GameWebServiceOrder"
private const val PREFS_KEY_NOTIFICATION_LIST = "GameWebServiceNotificationList"
private const val PREFS_KEY_FIREBASE_REGISTRATION_TOKEN = "FirebaseRegistrationToken"
private const val PREFS_KEY_HAS_REQUEST_BLUETOOTH_CONNECT_PERMISSION = "HasRequestBluetoothConnectPermission"
private const val PREFS_KEY_HAS_SHOW_NOTIFICATION_DIALOG = "HasShownNotificationDialog"
private const val PREFS_KEY_HAS_SHOW_VOICE_CHAT_ANNOUNCEMENT_DIALOG = "HasShownVoiceChatAnnouncementDialog"
private const val PREFS_KEY_LAST_DISPLAY_MODE_CATEGORY = "LastDisplayModeCategory"
private const val PREFS_KEY_LAST_DEVICE_LANGUAGE = "LastDeviceLanguageKey"
private const val PREFS_KEY_VERSION = "Version"

// Prefix
private const val PREFIX_GAME_WEB_PERSISTENT_DATA_CACHE_BY_ID = "GameWebServicePersistentDataCacheById"
private const val PREFIX_GAME_WEB_UNREAD_FLAG = "GameWebServiceUnreadFlag"
