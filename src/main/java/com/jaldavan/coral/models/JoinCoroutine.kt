/*
 * Wraps a voice-chat join call as a suspending step, yielding only the response's result.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.api.voip.join.VoipJoinRequest
import com.jaldavan.coral.core.network.api.voip.join.VoipJoinService

class JoinCoroutine(
    private val service: VoipJoinService,
    private val request: VoipJoinRequest
) {
    suspend fun invokeSuspend() = service.join(request).result
}
