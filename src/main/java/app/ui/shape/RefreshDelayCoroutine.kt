/*
 * Suspends for the pull-to-refresh time from resources; pullToRefresh awaits this alongside the
 * data refresh before emitting.
 */
package app.ui.shape

import com.jaldavan.coral.ui.main.home.HomeViewModel
import com.jaldavan.znca.R
import kotlinx.coroutines.delay

internal suspend fun refreshDelayCoroutine(viewModel: HomeViewModel) {
    // delay reads this resource integer as milliseconds.
    val timeMsec = viewModel.resources.getInteger(R.integer.time_pull_to_refresh).toLong()
    delay(timeMsec)
}
