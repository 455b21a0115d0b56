package netconfig

import app.storage.PreferenceStorage

/**
 * The web API access token every Coral API request carries, its expiry (seconds since the epoch),
 * and the push registration token stored on the device. One instance for the whole app.
 */
class NetworkDefaults private constructor() {
    @Volatile
    var accessToken: String = ""
        private set

    @Volatile
    var expiresAt: Long = 0
        private set

    /**
     * The Firebase registration token kept in the preferences ("" when none was stored yet).
     */
    val firebaseRegistrationToken: String
        get() = try {
            PreferenceStorage.preferences().getString("FirebaseRegistrationToken", null) ?: ""
        } catch (e: Throwable) {
            ""
        }

    fun setToken(accessToken: String, expiresAt: Long) {
        synchronized(this) {
            this.accessToken = accessToken
            this.expiresAt = expiresAt
        }
    }

    /**
     * Drops the access token, so the next request fetches a new one.
     */
    fun clear() {
        setToken("", 0)
    }

    companion object {
        @JvmField
        val instance = NetworkDefaults()
    }
}
