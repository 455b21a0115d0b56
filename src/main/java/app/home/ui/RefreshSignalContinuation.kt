/*
 * Suspends until the refresh use case invokes the callback it was given.
 */
package app.home.ui

import com.jaldavan.coral.ui.main.home.HomeViewModel
import kotlinx.coroutines.channels.Channel

/**
 * ユーザーがプルトゥーリフレッシュを起動したときの処理です。
 */
public suspend fun refreshSignalContinuation(viewModel: HomeViewModel) {
    val channel = Channel<Unit>(Channel.CONFLATED)
    viewModel.refreshUseCase.getRefreshSignals(RefreshSignalCallback(channel))
    // This suspends here until the callback sends a value.
    channel.receive()
}
