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
import event.Event2
import com.jaldavan.coral.core.entity.GameWebServiceId
import com.jaldavan.coral.ui.gameweb.GameWebViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import errors.NetworkException
import app.usecase.collectZenriVo
import kotlinx.coroutines.flow.flow
import errors.NetworkErrorType

internal suspend fun RequestTokenCoroutine(model: GameWebViewModel) {
    model.modalEvent.postValue(Event2(model.getService().fullScreen))
    try {
        val connectMgr = model.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val currentNW = connectMgr.activeNetwork
        // Having no active network, or no capabilities for it, becomes a BadNetwork AppException,
        // which lands in the catch below like any other failure.
        if (null == currentNW || null == connectMgr.getNetworkCapabilities(currentNW)) {
            throw NetworkException(NetworkErrorType.BadNetwork, null)
        }
        val serviceId = GameWebServiceId("${model.getService().id}")
        flow { collectZenriVo(model.zenriVoRepository, serviceId, true) }.collect {
            if (false == model.getService().fullScreen) {
                model.postLoadingState(isLoading = false)
                model.completeLoadingEvent.postValue(Event2(false))
            }
            model.loadUrlEvent.postValue(Event2(GameWebViewModel.LoadUrlEventParams(it.value)))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        model.handleGetGameWebServiceTokenError(
            e,
            {
                if (false == model.getService().fullScreen) {
                    model.postLoadingState(isLoading = false)
                }
                model.errorEvent.postValue(Event2(e))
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
