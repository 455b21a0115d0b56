/*
 * Suspending wrapper that stops the voice chat model through stop().
 */
package com.jaldavan.coral.models

internal class ChangeStateCoroutine(
    private val impl: VoiceChatModel.VoiceChatModelImpl,
) {
    suspend operator fun invoke() {
        impl.stop()
    }
}
