/*
 * State of the game web screen. It holds the GameWebService the activity was opened for, requests
 * the web-service token and hands each token to the activity as a load-URL event, and turns every
 * call the page makes through the JS bridge (GameWebJsBridge) into an event the activity observes:
 * share, share URL, QR readers, image download, persistent data, token, close, loading state.
 */
package com.jaldavan.coral.ui.gameweb

import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account2.AccountModel
import app.gameweb.RequestTokenCoroutine
import app.gameweb.ShareImageFetchTask
import app.storage.PreferenceStorage
import app.ui.Debouncer
import app.usecase.GetTopScreenDataUseCase
import app.usecase.ZenriVoUseCase
import com.jaldavan.coral.core.entity.GameWebService
import com.jaldavan.coral.core.entity.GameWebServiceId
import com.jaldavan.coral.core.entity.GameWebShareImageModel
import com.jaldavan.coral.core.entity.GameWebShareURLModel
import com.jaldavan.coral.core.entity.QRCameraResource
import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCheckinOption
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs
import event.Event2
import loadingdialog.LoadingDialogRequestController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import zenrivo.ZenriVoRepository
import java.net.URLDecoder

class GameWebViewModel(
    application: Application,
    @JvmField val appContext: Context,
    private val accountModel: AccountModel,
    zenriVoUseCase: ZenriVoUseCase,
    private val getTopScreenDataUseCase: GetTopScreenDataUseCase,
    @JvmField val appUiInterlock: Debouncer,
) : AndroidViewModel(application) {

    /**
     * What the activity needs to load the service page: the web-service token sent as X-ZenriVo.
     */
    class LoadUrlEventParams(@JvmField val token: String)

    @JvmField
    val zenriVoRepository: ZenriVoRepository = (zenriVoUseCase as ZenriVoUseCase.Impl).repository

    private val json = Json { ignoreUnknownKeys = true }

    private lateinit var gameWebService: GameWebService

    fun getService(): GameWebService = gameWebService

    fun setService(service: GameWebService) {
        gameWebService = service
    }

    // Page loading
    @JvmField val loadingVisibility = MutableLiveData(true)
    @JvmField val loadUrlEvent = MutableLiveData<Event2<LoadUrlEventParams>>()
    @JvmField val modalEvent = MutableLiveData<Event2<Boolean>>()
    @JvmField val loadingStateEvent = MutableLiveData<Event2<Boolean>>()
    @JvmField val completeLoadingEvent = MutableLiveData<Event2<Boolean>>()
    @JvmField val tokenErrorEvent = MutableLiveData<Event2<Exception>>()
    @JvmField val errorEvent = MutableLiveData<Event2<Exception>>()
    @JvmField val errorDialogEvent = MutableLiveData<Event2<ErrorDialogs.ErrorCode>>()
    @JvmField val informationDialog = MutableLiveData<Event2<Pair<CoralInformationDialogFragment.Config, Boolean>>>()
    @JvmField val closeEvent = MutableLiveData<Event2<Unit>>()
    @JvmField val openExternalBrowserEvent = MutableLiveData<Event2<String>>()

    // Scripts and URLs for the page
    @JvmField val qrUrlEvent = MutableLiveData<Event2<String>>()
    @JvmField val persistentDataStoredEvent = MutableLiveData<Event2<String>>()
    @JvmField val restoredDataEvent = MutableLiveData<Event2<String>>()
    @JvmField val zenriVoEvent = MutableLiveData<Event2<String>>()
    @JvmField val reloadExtensionEvent = MutableLiveData<Event2<Unit>>()

    // QR readers
    @JvmField val qrCameraResult = MutableLiveData<Event2<QRCameraResource>>()
    @JvmField val fendeNexResult = MutableLiveData<Event2<String>>()
    @JvmField val closeQrCodeReaderEvent = MutableLiveData<Event2<Unit>>()
    @JvmField val closeFendeNexEvent = MutableLiveData<Event2<Unit>>()
    @JvmField val qrCheckinPrimaryEvent = MutableLiveData<Event2<Unit>>()
    @JvmField val qrCheckinSecondaryEvent = MutableLiveData<Event2<Unit>>()
    @JvmField val indexEvent = MutableLiveData<Event2<Int>>()
    @JvmField val resetIndexEvent = MutableLiveData<Event2<Unit>>()
    @JvmField val errorMessageEvent = MutableLiveData<Event2<String>>()

    // Share and download
    @JvmField val shareImageResult = MutableLiveData<Event2<Pair<GameWebShareImageModel, Bitmap>>>()
    @JvmField val shareUrlEvent = MutableLiveData<Event2<GameWebShareURLModel>>()
    @JvmField val shareImageErrorEvent = MutableLiveData<Event2<Exception>>()
    @JvmField val shareImageError = MutableLiveData<Event2<Exception>>()
    @JvmField val nativeShareDialogEvent = MutableLiveData<Event2<LoadingDialogRequestController.Request>>()
    @JvmField val loadingState = MutableLiveData<Event2<LoadingDialogRequestController.Request>>()
    @JvmField val downloadImagesEvent = MutableLiveData<Event2<String>>()

    /**
     * Called once the activity has registered its observers: without a current page (a fresh
     * start) the token is requested and the page then loaded; a restored page is kept.
     */
    fun loadUrl(currentUrl: String?) {
        if (currentUrl == null) {
            viewModelScope.launch { RequestTokenCoroutine(this@GameWebViewModel) }
        } else {
            postLoadingState(isLoading = false)
            completeLoadingEvent.value = Event2(false)
        }
    }

    fun postLoadingState(isLoading: Boolean) {
        loadingStateEvent.postValue(Event2(isLoading))
    }

    /**
     * A rejected token request: an expired or invalid sign-in token is refreshed once and the
     * request retried; any other failure, or a failed refresh, goes to onError.
     */
    fun handleGetGameWebServiceTokenError(e: Exception, onError: () -> Unit, onRetry: () -> Unit) {
        val status = (e as? CoralApiException)?.status
        if (status != CoralApiStatus.InvalidToken && status != CoralApiStatus.TokenExpired) {
            onError()
            return
        }
        viewModelScope.launch {
            try {
                accountModel.initialize(getApplication())
            } catch (e: CancellationException) {
                throw e
            } catch (refreshError: Exception) {
                tokenErrorEvent.value = Event2(refreshError)
                return@launch
            }
            onRetry()
        }
    }

    fun fetchTopScreenData() {
        getTopScreenDataUseCase.invoke()
    }

    /**
     * A code read by the QR camera: its text is loaded in the web view, where the allow-list
     * decides whether the page may open it.
     */
    fun executeQR(url: String) {
        qrUrlEvent.postValue(Event2(url))
    }

    // JS bridge calls (they arrive on the WebView's bridge thread, hence postValue)

    fun invokeNativeShare(data: String) {
        val model = json.decodeFromString(GameWebShareImageModel.ImageModelSerializer.INSTANCE, URLDecoder.decode(data, "UTF-8")) as GameWebShareImageModel
        viewModelScope.launch { shareImage(model) }
    }

    private suspend fun shareImage(model: GameWebShareImageModel) {
        loadingState.value = Event2(LoadingDialogRequestController.Request.Show)
        try {
            @Suppress("UNCHECKED_CAST")
            val fetched = withContext(
                Dispatchers.IO,
                ShareImageFetchTask(model, null) as suspend CoroutineScope.() -> Pair<ByteArray, Int>
            )
            val bytes = fetched.first
            val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw IllegalStateException("image could not be decoded")
            // The EXIF rotation is applied so the shared image stands upright.
            val bitmap = if (fetched.second == 0) decoded else Bitmap.createBitmap(
                decoded, 0, 0, decoded.width, decoded.height,
                Matrix().apply { postRotate(fetched.second.toFloat()) }, true
            )
            loadingState.value = Event2(LoadingDialogRequestController.Request.Hide)
            shareImageResult.value = Event2(Pair(model, bitmap))
        } catch (e: Exception) {
            loadingState.value = Event2(LoadingDialogRequestController.Request.Hide)
            shareImageErrorEvent.value = Event2(e)
        }
    }

    fun invokeNativeShareUrl(data: String) {
        val model = json.decodeFromString(GameWebShareURLModel.URLModelSerializer.INSTANCE, URLDecoder.decode(data, "UTF-8")) as GameWebShareURLModel
        shareUrlEvent.postValue(Event2(model))
    }

    fun openQRCodeReader(data: String) {
        qrCameraResult.postValue(Event2(json.decodeFromString(QRCameraResource.serializer(), data)))
    }

    fun closeQRCodeReader() {
        closeQrCodeReaderEvent.postValue(Event2(Unit))
    }

    /**
     * The photo-library reader; data is the page's FendeNexResource JSON (texts of its screen).
     */
    fun openQRCodeReaderFromPhotoLibrary(data: String) {
        fendeNexResult.postValue(Event2(data))
    }

    fun closeQRCodeReaderFromPhotoLibrary() {
        closeFendeNexEvent.postValue(Event2(Unit))
    }

    /**
     * Check-in reading: the camera reader is the primary way, the photo library the secondary one.
     */
    fun openQRCodeReaderForCheckin(data: String) {
        val option = json.decodeFromString(QRCheckinOption.QRCheckinOptionS.INSTANCE, data) as QRCheckinOption
        if (option.source == QRCheckinOption.Source.PhotoLibrary) {
            qrCheckinSecondaryEvent.postValue(Event2(Unit))
        } else {
            qrCheckinPrimaryEvent.postValue(Event2(Unit))
        }
    }

    fun sendMessage(data: String) {
        AnalyticsTracker.Companion.logEvent(
            AnalyticsEvent.GameWebServiceJsBridgeEvent(URLDecoder.decode(data, "UTF-8"), gameWebService.id)
        )
    }

    fun requestZenriVo() {
        viewModelScope.launch {
            try {
                val token = zenriVoRepository.getZenriVo(GameWebServiceId("${gameWebService.id}"))
                if (token != null) {
                    zenriVoEvent.value = Event2(token.value)
                }
            } catch (e: Exception) {
                shareImageError.value = Event2(e)
            }
        }
    }

    /**
     * The page hands its data URL-encoded; it is kept decoded under the service's key and given
     * back to the page as it was stored.
     */
    fun storePersistentData(data: String) {
        val decoded = URLDecoder.decode(data, "UTF-8")
        PreferenceStorage.preferences().edit()
            .putString(PreferenceStorage.buildStringKey(gameWebService.id.toString()), decoded)
            .apply()
        persistentDataStoredEvent.postValue(Event2(decoded))
    }

    fun restorePersistentData() {
        val stored = PreferenceStorage.preferences()
            .getString(PreferenceStorage.buildStringKey(gameWebService.id.toString()), "") ?: ""
        restoredDataEvent.postValue(Event2(stored))
    }

    fun copyToClipboard(data: String) {
        val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, data))
    }

    fun openExternalBrowser(url: String) {
        openExternalBrowserEvent.postValue(Event2(url))
    }

    fun closeWebView() {
        closeEvent.postValue(Event2(Unit))
    }

    fun completeLoading() {
        completeLoadingEvent.postValue(Event2(true))
    }

    fun reloadExtension() {
        reloadExtensionEvent.postValue(Event2(Unit))
    }

    fun clearUnreadFlag() {
        PreferenceStorage.setUnreadFlag(false, gameWebService.id)
    }

    fun downloadImages(imagesJson: String) {
        downloadImagesEvent.postValue(Event2(imagesJson))
    }
}
