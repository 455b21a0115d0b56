package app.ui.shape

import com.jaldavan.coral.ui.main.home.HomeViewModel
import event.Event2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Refreshes the top screen data and waits for the pull-to-refresh time in parallel,
 * then signals that the refresh has finished.
 */
internal suspend fun pullToRefresh(scope: CoroutineScope, viewModel: HomeViewModel) {
    // Running both together makes the refresh last at least the configured delay, even if the data
    // comes back sooner.
    listOf(scope.async { refreshEventCollector(viewModel) }, scope.async { refreshDelayCoroutine(viewModel) }).awaitAll()
    Event2.emit(viewModel.profileEvent)
}

/**
 * Starts the pull-to-refresh on the view model's scope (the home screen's swipe refresh,
 * app.scheduling.ViewCallbackDispatcher kind 8).
 */
fun launchPullToRefresh(viewModel: HomeViewModel) {
    viewModel.viewModelScope.launch {
        pullToRefresh(this, viewModel)
    }
}
