/*
 * Waits five seconds, then refreshes only if the connection is connected by then.
 */
package com.jaldavan.coral.models

import kotlinx.coroutines.delay

class StartCoroutine(
    private val impl: VoiceChatModel.Impl
) {
    suspend fun invokeSuspend() {
        delay(5_000)
        if (impl.connectionState.current() == VoiceChatModel.ConnectionState.CONNECTED) {
            impl.refresh()
        }
    }
}
