/*
 * Runs one polling pass by suspending until impl's pollUpdates returns.
 */
package com.jaldavan.coral.models

/**
 * ポーリングを行う。
 */
class StartPollingTimerAction(
    private val impl: VoiceChatModel.Impl,
) {
    suspend operator fun invoke() {
        impl.pollUpdates()
    }
}
