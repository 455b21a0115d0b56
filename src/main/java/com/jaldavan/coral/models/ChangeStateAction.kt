/*
 * Changes the voice chat state by suspending until impl's updateState finishes.
 */
package com.jaldavan.coral.models

/**
 * 状態を変更する。
 */
class ChangeStateAction(
    private val impl: VoiceChatModel.Impl,
) {
    suspend operator fun invoke() {
        impl.updateState()
    }
}
