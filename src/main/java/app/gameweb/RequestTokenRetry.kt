/*
 * Retry callback that starts requestTokenCoroutine again in the view model's scope, so the request
 * is cancelled when the view model is cleared.
 */
package app.gameweb

import androidx.lifecycle.viewModelScope
import com.jaldavan.coral.ui.gameweb.GameWebViewModel
import kotlinx.coroutines.launch

class RequestTokenRetry(private val viewModel: GameWebViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            viewModelScope.launch { requestTokenCoroutine() }
        }
    }
}
