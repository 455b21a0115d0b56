/*
 * Notifies activated users for an event through the model's config, which is cast to
 * EventRepositoryImpl.
 */
package com.jaldavan.coral.models

import android.util.Log
import com.jaldavan.coral.core.entity.Event
import errors.AuthException
import app.account.EventRepository

internal class StartVoiceChatCoroutine(
    private val impl: VoiceChatModel.VoiceChatModelImpl,
    private val event: Event,
) {
    suspend operator fun invoke(): Any {
        try {
            (this.impl.config as EventRepository.EventRepositoryImpl)
                .notifyActivatedUsers(this.event.id)
        } catch (e: AuthException) {
            // Only AuthException is caught here: it is logged as a warning and Log.w's Int is
            // returned instead of Unit, while other exceptions propagate.
            return Log.w(VoiceChatModel.VoiceChatModelImpl.TAG, "failed", e)
        }
        return Unit
    }
}
