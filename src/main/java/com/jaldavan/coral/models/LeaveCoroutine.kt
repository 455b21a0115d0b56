/*
 * Wraps a voice-chat leave call as a suspending step, returning the service's whole response,
 * unlike the join wrapper.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveRequest
import com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveService

class LeaveCoroutine(
    private val service: VoipLeaveService,
    private val request: VoipLeaveRequest
) {
    suspend fun invokeSuspend() = service.leave(request)
}
