/*
 * Fetches one user's info, reporting any thrown failure and turning it into a null result.
 */
package com.jaldavan.coral.models

import model.UserInfoApi
import app.voip.NxUserLight

class DeferredUserInfoCoroutine(
    private val api: UserInfoApi,
    private val id: Long,
    private val impl: VoiceChatModel.Impl
) {
    suspend fun invokeSuspend(): NxUserLight? {
        return try {
            api.fetch(id)
        } catch (thrown: Throwable) {
            // Nothing propagates, so awaitAll in the caller never fails because of one fetch.
            impl.reportError(thrown)
            null
        }
    }
}
