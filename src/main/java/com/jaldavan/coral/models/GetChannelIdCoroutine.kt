/*
 * Fetches a channel id in a suspending call: getChannelId receives the continuation directly, and
 * only the response's result field goes back to the caller.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdRequest
import com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class GetChannelIdCoroutine(
    private val service: VoipGetChannelIdService,
    private val request: VoipGetChannelIdRequest,
) {
    suspend operator fun invoke() =
        suspendCoroutineUninterceptedOrReturn { this.service.getChannelId(this.request, it) }.result
}
