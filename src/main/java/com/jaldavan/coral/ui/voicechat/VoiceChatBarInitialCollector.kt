/*
 * Calls stop on the voice chat model held by the given bar view model.
 */
package com.jaldavan.coral.ui.voicechat

internal suspend fun VoiceChatBarInitialCollector(model: VoiceChatBarViewModel) {
  model.voiceChatModel.stop()
}
