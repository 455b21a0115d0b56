/*
 * Restarts voice chat for an event: it saves the mute state, resets the model, then prepares start
 * again.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.entity.Event

internal class RestartCoroutine(
    private val impl: VoiceChatModel.VoiceChatModelImpl,
    private val event: Event,
) {
    suspend operator fun invoke() {
        // A null mute state counts as unmuted.
        this.impl.micMuted = this.impl.muteState.value ?: false
        this.impl.reset()
        this.impl.prepareStart(this.event.id, false)
    }
}
