/*
 * Commits muted users by sending the stored mute request to the service and logging the response.
 */
package com.jaldavan.coral.models

import android.util.Log
import com.jaldavan.coral.core.network.api.voip.mute.VoipMuteRequest
import com.jaldavan.coral.core.network.api.voip.mute.VoipMuteService

/**
 * ミュートユーザーをコミットする。
 */
class CommitMuteUsersAction(
    private val service: VoipMuteService,
    private val request: VoipMuteRequest,
) {
    /**
     * The returned Int is the value from Log.d, not a result from the service.
     */
    suspend operator fun invoke(): Int {
        val response = service.mute(request)
        return Log.d(VoiceChatModel.Impl.TAG, "mute users are committed ($response)")
    }
}
