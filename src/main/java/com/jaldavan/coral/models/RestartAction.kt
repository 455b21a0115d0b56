/*
 * Restarts voice chat for the event after restoring muteAll.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.entity.Event

/**
 * 再開する。
 */
class RestartAction(
    private val impl: VoiceChatModel.Impl,
    private val event: Event,
) {
    suspend operator fun invoke() {
        // A null LiveData value counts as false, and muteAll is set before updateMuteState and
        // start run.
        impl.muteAll = impl.muteAllLiveData.value ?: false
        impl.updateMuteState()
        impl.start(event.id, false)
    }
}
