package app.ui.shape

import com.jaldavan.coral.ui.main.home.HomeViewModel
import kotlinx.coroutines.channels.Channel

/**
 * Suspends until the top screen data refresh reports completion.
 */
internal suspend fun refreshEventCollector(viewModel: HomeViewModel) {
    val completion = Channel<Unit>(Channel.CONFLATED)
    viewModel.topScreenData.invoke(onResult = { completion.trySend(Unit) })
    // Suspends until the refresh callback fires, and never returns if the callback is never
    // called.
    completion.receive()
}
