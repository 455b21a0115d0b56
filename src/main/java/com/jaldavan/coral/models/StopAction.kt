/*
 * Leaves the channel in a coroutine launched on the given scope and returns that coroutine's Job.
 */
package com.jaldavan.coral.models

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 切断する。
 */
class StopAction(
    private val impl: VoiceChatModel.Impl,
    private val channelId: Long,
) {
    operator fun invoke(scope: CoroutineScope): Job = scope.launch {
        // Catching every Throwable keeps a leaveChannel failure from reaching the scope.
        try {
            impl.leaveChannel(channelId)
        } catch (e: Throwable) {
            // 退出時の失敗は無視する。
        }
    }
}
