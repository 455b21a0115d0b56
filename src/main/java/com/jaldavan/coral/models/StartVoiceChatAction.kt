/*
 * Starts voice chat for the event through the repository, and logs an ApiException as a warning
 * instead of rethrowing it.
 */
package com.jaldavan.coral.models

import android.util.Log
import com.jaldavan.coral.core.entity.Event
import network.ApiException

/**
 * voice chatを開始する。
 */
class StartVoiceChatAction(
    private val impl: VoiceChatModel.Impl,
    private val event: Event,
) {
    /**
     * The result is Unit on success or the Int from Log.w on failure.
     */
    suspend operator fun invoke(): Any = try {
        impl.repository.startVoiceChat(event.id)
        Unit
    } catch (e: ApiException) {
        Log.w(VoiceChatModel.Impl.TAG, "failed", e)
    }
}
