/*
 * Calls NetworkAuth.refreshAccessToken with the held context and returns its result.
 */
package app.account

import android.content.Context
import app.network.NetworkAuth

internal class AccountModelLoginCoroutine(
    private val context: Context
) {
    suspend operator fun invoke() = NetworkAuth.refreshAccessToken(context)
}
