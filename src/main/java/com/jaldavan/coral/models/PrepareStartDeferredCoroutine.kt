/*
 * Suspending call that fetches the join result for the event id given at construction.
 */
package com.jaldavan.coral.models

internal class PrepareStartDeferredCoroutine(
    private val impl: VoiceChatModel.VoiceChatModelImpl,
    private val eventId: Long,
) {
    suspend operator fun invoke() =
        this.impl.fetchJoinResult(this.eventId)
}
