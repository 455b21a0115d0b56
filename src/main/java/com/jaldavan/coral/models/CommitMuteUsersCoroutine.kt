package com.jaldavan.coral.models

import android.util.Log
import com.jaldavan.coral.core.network.api.voip.mute.VoipMuteRequest
import com.jaldavan.coral.core.network.api.voip.mute.VoipMuteService

internal class CommitMuteUsersCoroutine(
    private val service: VoipMuteService,
    private val request: VoipMuteRequest,
) {
    suspend operator fun invoke(): Int {
        val result = this.service.mute(this.request)
        // Returns the Int from Log.d, not the service result, which is only logged.
        return Log.d(VoiceChatModel.VoiceChatModelImpl.TAG, "mute users are committed ($result)")
    }
}
