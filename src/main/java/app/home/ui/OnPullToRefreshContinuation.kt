/*
 * Runs the refresh-signal wait and the minimum delay at the same time, and sends the refresh event
 * once both have finished.
 */
package app.home.ui

import com.jaldavan.coral.ui.main.home.HomeViewModel
import common.Event2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * ユーザーがプルトゥーリフレッシュを起動したときの処理です。
 */
public suspend fun onPullToRefreshContinuation(viewModel: HomeViewModel) = coroutineScope {
    listOf(
        async {
            refreshSignalContinuation(viewModel)
        },
        async {
            pullToRefreshDelayContinuation(viewModel)
        }
    ).awaitAll()

    // This is sent only after awaitAll, so it waits for the slower of the two.
    Event2.send(viewModel.refreshEvent)
}
