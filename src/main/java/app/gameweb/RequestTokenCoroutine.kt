/*
 * Requests a web token for the current service and turns each emitted token into a load-URL event.
 * It first posts whether the service is modal, then checks for an active network, then collects
 * the token flow. For non-modal services each emission also ends loading. Any exception goes to
 * the view model's error handler along with a report callback and a retry callback.
 */
package app.gameweb

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import ba.Event2
import com.jaldavan.coral.core.entity.GameWebServiceId
import com.jaldavan.coral.ui.gameweb.GameWebViewModel
import kotlinx.coroutines.launch
import m9.AppException
import m9.ErrorType

internal suspend fun RequestTokenCoroutine(model: GameWebViewModel) {
    model.modalEvent.k(Event2(model.getService().isModal()))
    try {
        val connectMgr = model.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val currentNW = connectMgr.activeNetwork
        // Having no active network, or no capabilities for it, becomes a BadNetwork AppException,
        // which lands in the catch below like any other failure.
        if (null == currentNW || null == connectMgr.getNetworkCapabilities(currentNW)) {
            throw AppException(ErrorType.BadNetwork, null)
        }
        val serviceId = GameWebServiceId("${model.getService().id}")
        model.zenriVoRepository.flow(true, serviceId).collect {
            if (false == model.getService().isModal()) {
                model.postLoadingState(isLoading = false)
                model.completeLoadingEvent.k(Event2(false))
            }
            model.loadUrlEvent.k(Event2(GameWebViewModel.LoadUrlEventParams(it.accessToken)))
        }
    } catch (e: Exception) {
        model.handleGetGameWebServiceTokenError(
            e,
            {
                if (false == model.getService().isModal()) {
                    model.postLoadingState(isLoading = false)
                }
                model.shareImageError.k(Event2(e))
            }
        ) {
            // The retry starts a new coroutine in viewModelScope, so it is cancelled along with
            // the view model and does not run inside this failed call.
            model.viewModelScope.launch {
                RequestTokenCoroutine(model)
            }
        }
    }
}
