/*
 * Decides where the app goes at launch and reports the choice and any failure to the UI through
 * LiveData. launchStartUp checks for a saved token, loads the user, then sends the deeplink
 * parameter to a handler for game web services, for friend-code links, or to the home path. Each
 * handler posts a DeeplinkData to navigationEvent. When the data-usage preference is unset, that
 * data is wrapped in ResetDataUsageBootData. Exceptions from loading go to handleStartUpError,
 * which clears caches, turns the exception into one of three error events and resets the loading
 * flag.
 */
package com.jaldavan.coral.ui.boot

import app.account2.AccountModel
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AnnouncementModel
import com.jaldavan.coral.core.entity.GameWebServiceId
import com.jaldavan.coral.ui.login.login.LoginErrorFragment
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs.ErrorDialogFactory
import com.jaldavan.znca.R
import config.BuildConfig
import app.boot.DeeplinkData
import app.boot.DeeplinkParam
import app.boot.EmptyDeeplinkData
import app.boot.FriendRequestDeeplinkData
import app.boot.FriendRequestDeeplinkParam
import app.boot.GwsDeeplinkData
import app.boot.GwsDeeplinkParam
import app.boot.NoDeeplinkData
import app.boot.NoDeeplinkParam
import app.boot.ResetDataUsageBootData
import event.Event2
import event.Event2.Companion.postEvent
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import com.jaldavan.coral.core.network.exception.CoralApiException
import errors.NetworkException
import errors.ServiceErrorCode
import errors.ServiceException
import coral.voip.FriendCode
import coral.voip.FriendCodeDeeplinkParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import netconfig.NetworkDefaults
import app.repository.GameWebServiceRepository
import request.FriendRequestVia
import app.widget.AppStateManager
import app.storage.PreferenceStorage
import zenrivo.ZenriVoRepository
import app.usecase.GetTopScreenDataUseCase

/**
 * Takes the account, announcement, game-web-service and top-screen collaborators by constructor.
 * Holds no state beyond the LiveData below.
 */
class BootViewModel(
    application: Application,
    private val networkChecker: AccountModel,
    private val announcementModel: AnnouncementModel,
    private val gameWebServiceRepository: GameWebServiceRepository,
    private val getTopScreenDataUseCase: GetTopScreenDataUseCase
) : AndroidViewModel(application) {

    /**
     * Starts false. It is set true only once a saved token is found, and set back to false only in
     * handleStartUpError.
     */
    private val loadingEvent = MutableLiveData(false)
    /**
     * Each error is wrapped in Event2 and exposed read-only below, so only this class writes it.
     */
    private val systemErrorEvent = MutableLiveData<Event2<NetworkException>>()
    private val loginErrorEvent = MutableLiveData<Event2<CoralApiException>>()
    private val loginErrorDialogEvent = MutableLiveData<Event2<LoginErrorFragment.Param>>()

    val isLoading: LiveData<Boolean> = loadingEvent
    val systemError: LiveData<Event2<NetworkException>> = systemErrorEvent
    val loginError: LiveData<Event2<CoralApiException>> = loginErrorEvent
    val loginErrorDialog: LiveData<Event2<LoginErrorFragment.Param>> = loginErrorDialogEvent

    /**
     * Receives the single destination chosen for a launch: EmptyDeeplinkData, a deeplink data
     * object, NoDeeplinkData, or one of these wrapped in ResetDataUsageBootData.
     */
    val navigationEvent: MutableLiveData<Event2<DeeplinkData>> = MutableLiveData()

    /**
     * 起動時の分岐
     */
    fun launchStartUp(intentData: DeeplinkParam) {
        intentData.toString()
        viewModelScope.launch {
            val context = getApplication<Application>()
            // Without a saved token no network call is made. The empty destination is posted and
            // the loading flag stays false.
            if (!AccountModel.hasSavedToken(context)) {
                navigationEvent.postEvent(EmptyDeeplinkData())
                return@launch
            }

            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here and in handleStartUpError.
            loadingEvent.value = true

            try {
                // A failure here ends the launch in handleStartUpError, and no deeplink is routed.
                networkChecker.fetchNaUser(context)
            } catch (e: Exception) {
                handleStartUpError(e)
                return@launch
            } finally {
                // Runs whether fetchNaUser succeeds or throws, so the unlock always happens before
                // routing or error handling continues.
                AppStateManager.unlock(context)
            }

            // Only the three known parameter types get their own handler. NoDeeplinkParam goes
            // straight home.
            when (intentData) {
                is NoDeeplinkParam -> transitionToHome()
                is GwsDeeplinkParam -> handleGameWebServiceIntent(intentData)
                is FriendRequestDeeplinkParam -> handleQrCodeIntent(intentData)
                else -> {
                    // For any other parameter type, builds with UNDER_PILOT set throw inside the
                    // coroutine, and other builds fall back to home.
                    if (BuildConfig.UNDER_PILOT) {
                        throw IllegalArgumentException()
                    }
                    transitionToHome()
                }
            }
        }
    }

    /**
     * ====================================================================================================
     * ゲームWEBサービスからの場合の対応
     * ゲームWEBサービスが存在しない、または無効であればホームに transitionToHome() 飛ばす
     * ゲームWEBサービスが有効であればゲームWEBサービスへの遷移を通知する
     */
    private suspend fun handleGameWebServiceIntent(intentData: GwsDeeplinkParam) {
        // If the service list cannot be loaded, the error path runs and nothing is posted.
        val gameWebServices = try {
            gameWebServiceRepository.getGameWebServices()
        } catch (e: Exception) {
            handleStartUpError(e)
            return
        }

        val gwsId = GameWebServiceId(intentData.param.gwsId)
        // Compares the deeplink id, converted to Long, with each service id. If several services
        // share the id, the first in list order wins.
        val gws = gameWebServices.firstOrNull { it.id == gwsId.value.toLong() }

        // Both a missing service and a service with deepLinkingEnabled false go through
        // transitionToHome. That path loads announcements and top-screen data before posting
        // NoDeeplinkData.
        if (gws == null || !gws.deepLinkingEnabled) {
            // 存在しないまたは無効の場合
            transitionToHome()
        } else {
            GwsDeeplinkData(
                gws,
                intentData.param.hash,
                intentData.param.signature
            ).let {
                // Holds the service together with the link's hash and signature. It is wrapped
                // when the data-usage notice has not been marked as shown.
                if (!hasShownDataUsage()) {
                    navigationEvent.postEvent(ResetDataUsageBootData(it))
                } else {
                    navigationEvent.postEvent(it)
                }
            }
        }
    }

    /**
     * ====================================================================================================
     * QRコードからの場合
     * フレンドコードとハッシュ値を取得しフレンド登録用の画面へ飛ばす
     * フレンドコードの形式が合っていない時にはホームに遷移させる
     */
    private suspend fun handleQrCodeIntent(intentData: FriendRequestDeeplinkParam) {
        // Suspends for 800 ms before parsing, without blocking the main thread.
        delay(800)

        // A friend code that parse cannot read returns null, and that case sends the user home
        // instead.
        val fc = FriendCode.FriendCodeCompanion.parse(intentData.param.friendCode)

        if (fc != null) {
            val hash = intentData.param.hash
            // Finds the FriendRequestVia constant whose value equals the link's signature.
            val via = FriendRequestVia.values().firstOrNull { it.value == intentData.param.signature }
            // The via index is shifted by one so that 0 means no match. For example, a signature
            // equal to the first constant's value gives 1, the third gives 3, and an unknown
            // signature gives 0.
            FriendRequestDeeplinkData(
                FriendCodeDeeplinkParam(fc, hash, if (via == null) 0 else via.ordinal + 1)
            ).let {
                if (!hasShownDataUsage()) {
                    navigationEvent.postEvent(ResetDataUsageBootData(it))
                } else {
                    navigationEvent.postEvent(it)
                }
            }
        } else {
            transitionToHome()
        }
    }

    /**
     * トップ画面へ遷移しアナウンスを更新する
     */
    suspend fun transitionToHome() {
        // Failures from loading announcements or top-screen data go to handleStartUpError and
        // post no destination.
        try {
            // The announcement list and the top-screen data must both load without throwing before
            // NoDeeplinkData is posted.
            announcementModel.fetchAnnouncementList(false)
            getTopScreenDataUseCase.invoke()
            NoDeeplinkData()
                .let {
                    if (!hasShownDataUsage()) {
                        navigationEvent.postEvent(ResetDataUsageBootData(it))
                    } else {
                        navigationEvent.postEvent(it)
                    }
                }
        } catch (e: Exception) {
            handleStartUpError(e)
            return
        }
    }

    /**
     * ====================================================================================================
     * 初期化系で発生したエラーに対する対応
     * NetworkExceptionはエラー用画面へ遷移
     * CoralApiExceptionはエラーダイアログを表示
     * ServiceExceptionはエラーダイアログを表示
     */
    private suspend fun handleStartUpError(exception: Exception) {
        // Network defaults and the ZenriVoRepository cache are cleared for every exception passed
        // in, before the type is checked.
        NetworkDefaults.instance.clear()
        ZenriVoRepository.requireInstance().clearCache()

        // Exceptions of any other type post no error event. For them, only the loading flag is
        // reset at the end.
        when (exception) {
            is NetworkException -> {
                systemErrorEvent.value = Event2(exception)
            }
            is CoralApiException -> {
                // NsaNotLinked builds a dialog with no error code or screen name.
                // AccountDisabledError gets the penalty texts plus both codes. Every other status
                // posts the raw exception to loginError.
                when (exception.status) {
                    CoralApiStatus.NsaNotLinked -> {
                        val title = getApplication<Application>().getString(R.string.NSALinkError_Label_Header)
                        val description =
                            getApplication<Application>().getString(R.string.NSALinkError_Label_Description)
                        loginErrorDialogEvent.value = Event2(
                            LoginErrorFragment.Param(
                                exception,
                                title,
                                description,
                                null,
                                null
                            )
                        )
                    }

                    CoralApiStatus.AccountDisabledError -> {
                        val title = getApplication<Application>().getString(R.string.LoginError_Label_Penalty_Header)
                        val description =
                            getApplication<Application>().getString(R.string.LoginError_Label_Penalty_Description)
                        // Both codes come from the dialog that ErrorDialogFactory builds for this
                        // exception. The empty lambda means that dialog's callback does nothing.
                        val errorCode =
                            ErrorDialogFactory.create(exception, getApplication(), { }).errorCode
                        val screenName = ErrorDialogFactory.create(exception, getApplication(), { }).simpleErrorCode
                        loginErrorDialogEvent.value = Event2(
                            LoginErrorFragment.Param(
                                exception,
                                title,
                                description,
                                errorCode,
                                screenName
                            )
                        )
                    }

                    else -> {
                        loginErrorEvent.value = Event2(exception)
                    }
                }
            }
            is ServiceException -> {
                val title = getApplication<Application>().getString(R.string.LoginError_Label_NA_Error_Header)
                // Every ServiceException uses the same header and error code. Only the description
                // depends on the service error code.
                val errorCode = ErrorDialogFactory.create(exception, getApplication(), null).errorCode
                // The five listed codes each get their own text. Any other code, such as an
                // unrecognised one, gets the re-authorize description.
                val description = when (exception.code) {
                    ServiceErrorCode.TermsAgreementRequired -> {
                        getApplication<Application>().getString(R.string.LoginError_Label_NA_Agree_Description)
                    }
                    ServiceErrorCode.Deleted -> {
                        getApplication<Application>().getString(R.string.LoginError_Label_NA_Deleted_Description)
                    }
                    ServiceErrorCode.Banned -> {
                        getApplication<Application>().getString(R.string.LoginError_Label_NA_Banned_Description)
                    }
                    ServiceErrorCode.Withdrawn -> {
                        getApplication<Application>().getString(R.string.LoginError_Label_NA_Withdrawn_Description)
                    }
                    ServiceErrorCode.Suspended -> {
                        getApplication<Application>().getString(R.string.LoginError_Label_NA_Suspended_Description)
                    }
                    else -> {
                        getApplication<Application>().getString(R.string.LoginError_Label_NA_Re_Authorize_Description)
                    }
                }
                val screenName = ErrorDialogFactory.create(exception, getApplication(), null).simpleErrorCode
                loginErrorDialogEvent.value = Event2(
                    LoginErrorFragment.Param(
                        exception,
                        title,
                        description,
                        errorCode,
                        screenName
                    )
                )
            }
        }
        // Reached after every branch, including exception types not matched above, so the loading
        // indicator is cleared on each error.
        loadingEvent.value = false
    }

    /**
     * データ利用に関する案内を表示済みかどうか
     */
    private fun hasShownDataUsage(): Boolean = try {
        // Reads the "HasShownDataUsage" flag and returns false when the key is absent.
        PreferenceStorage.preferences().getBoolean("HasShownDataUsage", false)
    } catch (e: Throwable) {
        // Any Throwable from reading preferences counts as not shown. The caller then posts the
        // destination wrapped in ResetDataUsageBootData.
        false
    }

    companion object
}
