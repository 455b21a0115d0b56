/*
 * Launches the stop sequence for an event in the caller's scope and returns its Job without
 * waiting for it to finish.
 */
package com.jaldavan.coral.models

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StopCoroutine(
    private val impl: VoiceChatModel.VoiceChatModelImpl,
    private val eventId: Long,
) {
    operator fun invoke(scope: CoroutineScope) =
        scope.launch {
            StopInnerCoroutine(
                impl = this@StopCoroutine.impl,
                eventId = this@StopCoroutine.eventId,
            ).invoke()
        }
}
