/*
 * Runs a pull-to-refresh as two concurrent child coroutines, a forced friend-list fetch and a
 * minimum wait read from resources, then posts the view model's refresh-complete event once both
 * end. A failed fetch is reported through errorEvent rather than thrown, so completion is still
 * posted.
 */
package com.jaldavan.coral.ui.main.telrevio

import android.app.Application
import com.jaldavan.znca.R
import event.Event2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun pullToRefreshCoroutine(viewModel: TelreVioListViewModel) {
    // coroutineScope returns only when both children finish, so the refresh lasts at least the
    // resource delay even if the fetch is fast.
    coroutineScope {
        listOf(
            async {
                fetchFriendListForPullToRefresh(viewModel)
            },
            async {
                delayPullToRefresh(viewModel)
            },
        ).awaitAll()
    }
    viewModel.refreshCompleteEvent.postValue(Event2(Unit))
}

private suspend fun fetchFriendListForPullToRefresh(viewModel: TelreVioListViewModel) {
    // Catching here keeps a fetch failure from cancelling the delay sibling, and a null
    // cacheDuration takes getFriendList's uncached getFriends branch.
    runCatching {
        viewModel.getFriendList(
            loadTrigger = TelreVioListViewModel.LoadTrigger.PullToRefresh,
            cacheDuration = null,
        )
    }.onFailure {
        viewModel.errorEvent.postValue(Event2(it))
    }
}

private suspend fun delayPullToRefresh(viewModel: TelreVioListViewModel) {
    val delay = viewModel.getApplication<Application>().resources.getInteger(R.integer.time_pull_to_refresh)
    delay(
        timeMillis = delay.toLong(),
    )
}

/**
 * Starts the pull-to-refresh on the view model's scope (the list's swipe refresh,
 * app.scheduling.ViewCallbackDispatcher kind 7).
 */
fun launchPullToRefresh(viewModel: TelreVioListViewModel) {
    viewModel.viewModelScope.launch {
        pullToRefreshCoroutine(viewModel)
    }
}
