/*
 * Fetches the dynamic VoIP config in a suspending call: getConfig receives the continuation
 * directly, and only the response's result field goes back to the caller.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigRequest
import com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class DynamicConfigCoroutine(
    private val service: VoipGetConfigService,
    private val request: VoipGetConfigRequest,
) {
    suspend operator fun invoke() =
        suspendCoroutineUninterceptedOrReturn { this.service.getConfig(this.request, it) }.result
}
