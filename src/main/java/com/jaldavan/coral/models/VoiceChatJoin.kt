/*
 * Wraps one VoIP join as a suspending call by handing the caller's continuation directly to the
 * join service.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.api.voip.join.VoipJoinRequest
import com.jaldavan.coral.core.network.api.voip.join.VoipJoinService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class VoiceChatJoin(
    private val service: VoipJoinService,
    private val request: VoipJoinRequest,
) {
    /**
     * The service may return a value at once or suspend and resume the un-intercepted continuation
     * later, so resumption runs on whatever thread the service uses; `.result` is read from that
     * value.
     */
    suspend operator fun invoke() = suspendCoroutineUninterceptedOrReturn { service.join(request, it) }.result
}
