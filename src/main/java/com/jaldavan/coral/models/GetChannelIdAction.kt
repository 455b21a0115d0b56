/*
 * Fetches a channel id: each invocation sends the same request given at construction and returns
 * the response's result.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdRequest
import com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdService

/**
 * チャンネルIdを取得する。
 */
class GetChannelIdAction(
    private val service: VoipGetChannelIdService,
    private val request: VoipGetChannelIdRequest,
) {
    suspend operator fun invoke() = service.getChannelId(request).result
}
