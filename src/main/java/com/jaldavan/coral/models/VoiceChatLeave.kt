/*
 * Wraps one VoIP leave as a suspending call, passing the caller's continuation to the leave
 * service.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveRequest
import com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class VoiceChatLeave(
    private val service: VoipLeaveService,
    private val request: VoipLeaveRequest,
) {
    /**
     * Unlike the join call, whatever value the service returns or resumes with is passed back
     * unchanged.
     */
    suspend operator fun invoke() = suspendCoroutineUninterceptedOrReturn { service.leave(request, it) }
}
