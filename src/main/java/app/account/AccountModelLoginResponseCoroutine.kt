package app.account

import android.content.Context
import android.net.Uri
import app.network.NetworkAuth

internal class AccountModelLoginResponseCoroutine(
    private val uri: Uri,
    private val context: Context
) {
    /**
     * This passes the received uri and context to NetworkAuth.authorize and returns its result.
     */
    suspend operator fun invoke() = NetworkAuth.authorize(uri, context)
}
