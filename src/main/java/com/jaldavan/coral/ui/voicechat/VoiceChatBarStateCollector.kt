/*
 * Calls stop on the bar view model's voice chat model, nothing more.
 */
package com.jaldavan.coral.ui.voicechat

internal suspend fun VoiceChatBarStateCollector(model: VoiceChatBarViewModel) {
  model.voiceChatModel.stop()
}
