/*
 * Collects token values for the game web view model. Unless the service skips loading, it posts
 * loading as false and passes Event2(false) to pageCompletedEvent. It then passes the value,
 * wrapped in LoadUrlEventParams, to loadUrlEvent.
 */
package app.gameweb

import app.event.Event2
import com.jaldavan.coral.core.entity.ZenriVo
import com.jaldavan.coral.ui.gameweb.GameWebViewModel
import com.jaldavan.coral.ui.gameweb.GameWebViewModel.LoadUrlEventParams
import kotlinx.coroutines.flow.FlowCollector

class RequestTokenCollector(val viewModel: GameWebViewModel) : FlowCollector<ZenriVo> {
    override suspend fun emit(value: ZenriVo) {
        viewModel.let {
            if (!it.gameWebService.skipsLoading()) {
                it.postLoading(false)
                it.pageCompletedEvent.k(Event2(false))
            }
        }

        viewModel.loadUrlEvent.k(Event2(LoadUrlEventParams(value.value)))
    }
}
