package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdRequest
import com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdService

internal class GetChannelIdCoroutine(
    private val service: VoipGetChannelIdService,
    private val request: VoipGetChannelIdRequest,
) {
    /**
     * Each call resends the stored request and returns only the response's result.
     */
    suspend operator fun invoke() =
        this.service.getChannelId(this.request).result
}
