package app.databinding

import androidx.lifecycle.viewModelScope
import app.voicechat2.BarStopVoiceChat
import app.voicechat2.RestartVoiceChatScreen
import com.jaldavan.coral.ui.voicechat.VoiceChatBarViewModel
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel
import kotlinx.coroutines.launch

/**
 * Coroutine steps the bindings' click handlers start on the view model's scope.
 */

/** The error view's retry: restarts the voice chat screen's session. */
fun launchRestartVoiceChatScreen(viewModel: VoiceChatScreenViewModel) {
    viewModel.viewModelScope.launch {
        RestartVoiceChatScreen(viewModel)()
    }
}

/** The voice chat bar's close button: stops the voice chat. */
fun launchBarStopVoiceChat(viewModel: VoiceChatBarViewModel) {
    viewModel.viewModelScope.launch {
        BarStopVoiceChat(viewModel)()
    }
}
