/*
 * Fetches light user records for a list of ids concurrently, one async job per id in the caller's
 * scope, and returns them in input order.
 */
package com.jaldavan.coral.models

import app.account.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import coral.voip.NxUserLight

internal class VoiceChatUserInfoFetch(
    private val model: VoiceChatModel.VoiceChatModelImpl,
    private val userIds: List<Long>,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<NxUserLight?> {
        val userModel = UserModel()
        val response: List<Deferred<NxUserLight?>> =
            userIds.map { id ->
                scope.async {
                    try {
                        userModel.getUserLight(id)
                    } catch (e: Throwable) {
                        withContext(Dispatchers.Main) { model.handleError(e) }
                        null
                    }
                }
            }
        // awaitAll keeps list order, so element i belongs to userIds[i].
        return response.awaitAll()
    }
}
