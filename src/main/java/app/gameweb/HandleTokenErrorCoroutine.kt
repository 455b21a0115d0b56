/*
 * Re-initializes the view model's user repository, then calls onSuccess. Cancellation is rethrown
 * so the coroutine still stops, and other exceptions go to onError.
 */
package app.gameweb

import com.jaldavan.coral.ui.gameweb.GameWebViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun GameWebViewModel.handleTokenErrorCoroutine(
	onSuccess: (() -> Unit)?, onError: (exception: Exception) -> Unit) {
	try {
		userRepository.initialize(getApplication())
		onSuccess?.invoke()
	} catch (e: CancellationException) {
		throw e
	} catch (e: Exception) {
		onError(e)
	}
}
