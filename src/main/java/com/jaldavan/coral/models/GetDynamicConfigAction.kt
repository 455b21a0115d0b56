/*
 * Fetches the voice chat dynamic configuration by sending the stored request to the service and
 * returning the response's result.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigRequest
import com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigService

class GetDynamicConfigAction(
    private val service: VoipGetConfigService,
    private val request: VoipGetConfigRequest,
) {
    suspend operator fun invoke() = service.getConfig(request).result
}
