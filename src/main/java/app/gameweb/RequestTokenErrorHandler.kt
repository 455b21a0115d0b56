/*
 * Error callback that clears loading unless the service skips it, then passes the exception
 * captured at construction, wrapped in Event2, to exceptionEvent.
 */
package app.gameweb

import app.event.Event2
import com.jaldavan.coral.ui.gameweb.GameWebViewModel

class RequestTokenErrorHandler(val viewModel: GameWebViewModel, val exception: Exception) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        viewModel.let {
            if (!it.gameWebService.skipsLoading()) {
                it.postLoading(false)
            }
            it.exceptionEvent.k(Event2(exception))
        }
    }
}
