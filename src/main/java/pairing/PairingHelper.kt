package pairing

import com.jaldavan.coral.MainApplication
import token.UserToken

/**
 * Keeps the signed-in account paired with the running process: each new screen makes sure the
 * saved sign-in tokens are loaded, so code running in that screen sees the current sign-in.
 */
object PairingHelper {
    @JvmStatic
    fun ensureLoggedIn() {
        val context = MainApplication.instance ?: return
        UserToken.load(context)
    }
}
