package com.jaldavan.coral.models

internal class StopInnerCoroutine(
    private val impl: VoiceChatModel.VoiceChatModelImpl,
    private val eventId: Long,
) {
    /**
     * Completes normally whether or not leaveChannel succeeds; the outcome is discarded.
     */
    suspend operator fun invoke() {
        // Failures while leaving the channel are ignored.
        runCatching {
            this.impl.leaveChannel(this.eventId)
        }
    }
}
