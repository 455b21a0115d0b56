/*
 * Suspends for the pull-to-refresh time read from an integer resource, which delay takes as
 * milliseconds.
 */
package app.home.ui

import com.jaldavan.coral.ui.main.home.HomeViewModel
import com.jaldavan.znca.R
import kotlinx.coroutines.delay

/**
 * ユーザーがプルトゥーリフレッシュを起動したときの処理です。
 */
public suspend fun pullToRefreshDelayContinuation(viewModel: HomeViewModel) {
    delay(viewModel.resources.getInteger(R.integer.time_pull_to_refresh).toLong())
}
