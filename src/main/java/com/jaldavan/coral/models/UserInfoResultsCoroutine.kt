/*
 * Fetches user info for all IDs concurrently, one async child each in the caller's scope.
 */
package com.jaldavan.coral.models

import model.UserInfoApi
import app.voip.NxUserLight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class UserInfoResultsCoroutine(
    private val impl: VoiceChatModel.Impl,
    private val userIds: List<Long>
) {
    suspend fun invokeSuspend(scope: CoroutineScope): List<NxUserLight?> {
        val api = UserInfoApi()
        // awaitAll preserves input order, so entry i belongs to userIds[i]; failed fetches arrive
        // as null.
        return userIds.map { id ->
            scope.async { DeferredUserInfoCoroutine(api, id, impl).invokeSuspend() }
        }.awaitAll()
    }
}
