/*
 * Suspending call that fetches the VoIP config through the model.
 */
package com.jaldavan.coral.models

internal class PrepareStartSecondDeferredCoroutine(
    private val impl: VoiceChatModel.VoiceChatModelImpl,
) {
    suspend operator fun invoke() =
        this.impl.fetchVoipConfig()
}
