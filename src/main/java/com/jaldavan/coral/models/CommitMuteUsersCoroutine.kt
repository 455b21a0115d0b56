/*
 * Sends a mute request from a suspending call by giving VoipMuteService the current continuation
 * directly, then logs that the mute users were committed.
 */
package com.jaldavan.coral.models

import android.util.Log
import com.jaldavan.coral.core.network.api.voip.mute.VoipMuteRequest
import com.jaldavan.coral.core.network.api.voip.mute.VoipMuteService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class CommitMuteUsersCoroutine(
    private val service: VoipMuteService,
    private val request: VoipMuteRequest,
) {
    suspend operator fun invoke(): Int {
        val result = suspendCoroutineUninterceptedOrReturn { this.service.mute(this.request, it) }
        // The returned Int comes from Log.d, not from the service result.
        return Log.d(VoiceChatModel.VoiceChatModelImpl.TAG, "mute users are committed ($result)")
    }
}
