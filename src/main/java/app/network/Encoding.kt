package app.network

import android.util.Base64
import java.net.URLEncoder
import java.security.SecureRandom

/**
 * Helpers for the authorize request: random PKCE values and URL encoding.
 */
object Encoding {
    private val random = SecureRandom()

    /**
     * 32 random bytes as URL-safe Base64 without padding (43 characters), as PKCE asks for a
     * verifier. Also used for the state value.
     */
    @JvmStatic
    fun generateRandomCodeVerifier(): String {
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * application/x-www-form-urlencoded form of the value in UTF-8; null gives "".
     */
    @JvmStatic
    fun urlEncodeUtf8(value: String?): String =
        if (value == null) "" else URLEncoder.encode(value, "UTF-8")
}
