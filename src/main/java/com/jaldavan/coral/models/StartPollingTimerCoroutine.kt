/*
 * Suspending step that calls processNextEvent on the model once.
 */
package com.jaldavan.coral.models

internal class StartPollingTimerCoroutine(
    private val impl: VoiceChatModel.VoiceChatModelImpl,
) {
    suspend operator fun invoke() {
        this.impl.processNextEvent()
    }
}
