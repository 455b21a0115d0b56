/*
 * Stops voice chat from a coroutine by delegating to the service's voice chat model.
 */
package voicechat

import com.jaldavan.coral.core.services.voip.VoiceChatService

suspend fun stopVoiceChatCoroutine(
    voiceChatService: VoiceChatService,
) {
    voiceChatService.voiceChatModel.stop()
}
