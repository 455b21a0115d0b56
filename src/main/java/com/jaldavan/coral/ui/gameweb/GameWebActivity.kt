/*
 * Shows the web page of one GameWebService, taken from the launching intent, in a WebView under a
 * header whose colour, title and compact mode come from that service. onCreate sets up the WebView
 * and its client. It then subscribes observer objects, each given this activity, to the streams of
 * GameWebViewModel, the QR scanner view model, the QR image selector view model and the download
 * view model. The view model gets the WebView's current URL only after every observer is
 * registered. Its loadUrlEvent handler builds the page URL and request headers. Back presses pop
 * fragments first, then WebView history, and only then leave the screen. The share methods build
 * Android chooser intents that favour one target package.
 */
package com.jaldavan.coral.ui.gameweb

import app.account2.AccountModel
import analytics.event.AnalyticsTracker
import analytics.event.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jaldavan.coral.core.entity.GameWebService
import com.jaldavan.coral.core.entity.GameWebShareImageModel
import com.jaldavan.coral.core.entity.GameWebShareURLModel
import com.jaldavan.coral.core.platform.firebase.CAScreen
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel
import com.jaldavan.znca.R
import config.BuildConfig
import app.databinding.GameWebBinding
import dialog.ErrorDialogBuilder
import app.gameweb.CloseGameWebLambda
import app.gameweb.GameWebScriptRunnable
import app.gameweb.ValidateAndOpenUrl
import app.gameweb.OpenUrlAction
import app.media.AnalyticsConsent
import app.media.ContextHolder
import event.Event2 as Event
import app.gameweb.AllowedUrlChecker
import app.gameweb.GameWebCloseAction as CloseQrCodeReaderObserver
import app.gameweb.GameWebCloseActionAlt as CloseQrPhotoLibraryObserver
import app.gameweb.ViewVisibilityHandler as CompleteLoadingObserver
import app.gameweb.ShowDownloadSuccessDialog as DownloadCompleteObserver
import app.gameweb.ShowStringResDialog as DownloadImagesErrorObserver
import app.gameweb.DownloadImagesLambda as DownloadImagesObserver
import app.gameweb.ToggleDialogLambda as DownloadImagesResultObserver
import app.gameweb.ShowErrorCodeDialogLambda as ErrorDialogEventObserver
import app.gameweb.ShowLoadErrorDialog as ErrorEventObserver
import app.gameweb.OpenImagePicker as FromPhotoObserver
import app.gameweb.GameWebBaseActivity
import app.gameweb.GameWebViewClient
import app.gameweb.ShowInfoDialogPair as InformationDialogObserver
import app.gameweb.RequestStoragePermissionAction as LoadImageObserver
import app.gameweb.ToggleViewFade as LoadingStateEventObserver
import app.gameweb.ToggleDialogLambda as LoadingStateObserver
import app.gameweb.ShowLoadingState as ModalObserver
import app.gameweb.ShowOrHideDialogLambda as NativeShareDialogObserver
import app.gameweb.GameWebCloseAction as PhotoLibraryObserver
import app.gameweb.OpenQrCameraLambda as QrCameraResultObserver
import app.gameweb.ShowShareDialogAction as QrCheckinPrimaryObserver
import app.gameweb.OpenQRCodeSelectorAction as QrCheckinSecondaryObserver
import app.gameweb.ShowInformationDialogLambda as QrCodeImageSelectorErrorObserver
import app.gameweb.QRCodeSelectorLaunchAction as QrPhotoLibraryResultObserver
import app.gameweb.ClickDispatcher as RightButtonClickAction
import gameweb.ScanSuccessResultObserver
import app.gameweb.ShowStringResDialog as SelectorErrorObserver
import gameweb.ScanSuccessResultObserver as SelectorInformationDialogObserver
import app.gameweb.ShowErrorDialogLambda as ShareImageErrorEventObserver
import app.gameweb.ShowExceptionDialogLambda as ShareImageErrorObserver
import app.gameweb.SaveShareImageAction as ShareImageResultObserver
import app.gameweb.ShowQrPickerButton as ShareQrDetectResultImageObserver
import app.gameweb.ShareUrlAction as ShareUrlObserver
import app.gameweb.RequestStoragePermission as ShowFragmentObserver
import app.gameweb.ShowExceptionDialogLambda as TokenErrorObserver
import gameweb.VerifyInputObserver
import app.gameweb.HandleWebError as WebErrorObserver
import javax.inject.Inject
import screen.ScreenMonitor
import minelia.MineLiaManager
import app.storage.PreferenceStorage
import app.ui.Debouncer
import app.ui.ImagePicker
import app.ui.PermissionRequester
import androidx.activity.enableEdgeToEdge
import webbridge.bindWebView

/**
 * Activity for a single game web service; the GAME_WEB_SERVICE_EXTRA_KEY extra must be present in
 * its intent, because every read of it casts to a non-null GameWebService.
 */
class GameWebActivity : GameWebBaseActivity() {
    /**
     * Assigned in onCreate; the back callback, observers and share paths all reach the WebView
     * through it, so none of them may run before onCreate.
     */
    lateinit var binding: GameWebBinding
    /**
     * Built in onCreate around an AllowedUrlChecker for the service URL; its pageUriEvents and
     * errorEvents streams are observed there.
     */
    lateinit var webViewClient: GameWebViewClient
    /**
     * Activity-scoped through viewModels(), so it outlives configuration changes while the WebView
     * is rebuilt and restored from the saved state.
     */
    val gameWebViewModel: GameWebViewModel by viewModels()

    @Inject
    lateinit var contextHolder: ContextHolder
    val qrCodeScannerViewModel: QRCodeScannerViewModel by viewModels()
    val qrCodeImageSelectorViewModel: QRCodeImageSelectorViewModel by viewModels()
    val downloadImagesViewModel: DownloadImagesViewModel by viewModels()
    /**
     * Gets a visibility listener in onStart and loses it in onStop, so overlay updates happen only
     * while the activity is started.
     */
    private val screenMonitor = ScreenMonitor(this)
    @JvmField
    val permissionRequester = PermissionRequester(this)
    @JvmField
    val imagePickerLauncher = ImagePicker(this)
    /**
     * Matched against ResolveInfo package names to choose which share target gets special text or
     * is placed first in the chooser.
     */
    private val twitterPackage = "com.twitter.android"
    private val facebookPackage = "com.facebook.katana"
    /**
     * Gates the loading of page URIs reported by the WebView client through runIfIdle.
     */
    @Inject
    lateinit var appUiInterlock: Debouncer
    /**
     * Enabled from construction but registered only at the end of onCreate, so it takes part in
     * back handling for the whole life of the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // popBackStackImmediate returns true only when something was actually popped, so
            // WebView history is used only when no fragment was removed.
            var shouldPop = false
            val fragmentManager = supportFragmentManager
            val backStackLength = fragmentManager.backStackEntryCount
            // With three entries, entry 2 is popped by name with POP_BACK_STACK_INCLUSIVE, which
            // removes that entry itself and anything above it.
            if (backStackLength != 0) {
                fragmentManager.popBackStackImmediate(
                    fragmentManager.getBackStackEntryAt(backStackLength - 1).name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                ).also { done ->
                    shouldPop = done
                }
            }

            if (!shouldPop) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // Disabling this callback lets the dispatcher skip it and fall through to the
                    // default handling that leaves the activity; without it onBackPressed would
                    // re-enter this same method.
                    isEnabled = false
                    // Like closeGameWeb, top screen data is requested before the page is left.
                    gameWebViewModel.fetchTopScreenData()
                    onBackPressedDispatcher.onBackPressed()
                    // Re-enabled in case the activity stays alive, so later presses again go
                    // through fragments and history first.
                    isEnabled = true
                }
            }
        }
    }
    /**
     * The close animation is set right after super.finish(); on API 34 and up through
     * overrideActivityTransition, below that through the deprecated per-transition call.
     */
    override fun finish() {
        super.finish()

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.anim_cmn_android_transition_back_enter,
                R.anim.anim_cmn_android_transition_back_exit
            )
        }
    }
    /**
     * The lint check is suppressed because JavaScript is deliberately enabled on the WebView
     * below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before setContentView so the layout is inflated into an edge-to-edge window.
        enableEdgeToEdge()
        binding = GameWebBinding.inflate(layoutInflater).also {
            setContentView(it.getRoot())
        }

        // Only API 34 and up get the custom open animation here; older versions keep the platform
        // default for entering.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.anim_cmn_android_transition_go_enter,
                R.anim.anim_cmn_android_transition_go_exit
            )
        }

        // The typed getSerializableExtra exists from API 33 on, and the untyped one is used below
        // that; if the extra is missing, the cast to non-null GameWebService throws, so onCreate
        // cannot go on.
        val service = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(GAME_WEB_SERVICE_EXTRA_KEY, GameWebService::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(GAME_WEB_SERVICE_EXTRA_KEY)
        }) as GameWebService

        // Read a second time from the same extra and used only for the header colour.
        val service2 = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(GAME_WEB_SERVICE_EXTRA_KEY, GameWebService::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(GAME_WEB_SERVICE_EXTRA_KEY)
        }) as GameWebService

        // The stored colour has "#" put in front before parsing: "1A2B3C" becomes "#1A2B3C". Text
        // that Color.parseColor rejects throws IllegalArgumentException, and the header then falls
        // back to the theme's primary_bg colour.
        binding.navigationBar.setBackgroundColor(
            try {
                Color.parseColor("#${service2.appNavigationBarBgColor}")
            } catch (e: IllegalArgumentException) {
                ContextCompat.getColor(this, R.color.primary_bg)
            }
        )
        binding.navigationBar.setOnRightButtonClickListener(RightButtonClickAction(this, service, 0))
        // Compact services hide the header container and show only the page.
        binding.navigationBar.setContainerVisible(!service.fullScreen)
        binding.navigationBar.setTitleText(service.name)
        // The URL checker is built from the service URL, so the client's decisions are tied to the
        // page this activity was opened for.
        webViewClient = GameWebViewClient(AllowedUrlChecker(service.whiteList))
        binding.webView.run {
            // The qualified this is needed because inside run the WebView is the receiver, and a
            // bare webViewClient would point at the WebView's own property.
            webViewClient = this@GameWebActivity.webViewClient
            this.settings.run {
                this.javaScriptEnabled = true
                this.domStorageEnabled = true
                // Pages loaded from file URLs are kept from reaching content of other origins.
                this.allowUniversalAccessFromFileURLs = false
            }
            setBackgroundColor(Color.TRANSPARENT)
            if (service.fullScreen) {
                // Compact pages pin text zoom at 100 percent, so the system font size setting does
                // not change their layout.
                this.settings.setTextZoom(100)

            }
        }
        // Each URI the client reports (one the allow-list keeps out of the WebView) is opened in
        // another app only through the debouncer, and runIfNotHandled keeps an event that is
        // delivered again from opening the same page twice.
        webViewClient.pageUriEvents.observe(this) { event ->
            appUiInterlock.runIfIdle {
                event.runIfNotHandled {
                    OpenUrlAction(this@GameWebActivity, it.toString()).invoke()
                }
                Unit
            }
        }

        // Remote WebView debugging is switched on only in builds where UNDER_PILOT is set.
        if (BuildConfig.UNDER_PILOT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // The service is set before bindWebView and before any observer runs, because the
        // loadUrlEvent handler reads gameWebViewModel.service.query.
        gameWebViewModel.setService(service)

        // After recreation this puts back the WebView's history and current page that
        // onSaveInstanceState stored in the bundle.
        if (savedInstanceState != null) {
            binding.webView.restoreState(savedInstanceState)
        }
        binding.webView.bindWebView(gameWebViewModel)

        // When false the WebView is GONE, not just invisible, so it also gives up its layout
        // space.
        gameWebViewModel.loadingVisibility.observe(this) { enabled ->
            binding.webView.visibility = if (enabled) View.VISIBLE else View.GONE
        }

        // Events whose content is null are ignored; the URL load is posted to the UI thread, which
        // the WebView requires.
        gameWebViewModel.qrUrlEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { url ->
                runOnUiThread { binding.webView.loadUrl(url) }
            }
        }

        // The script runs inside the page, and its result is dropped because no callback is
        // passed; the two observers below work the same way.
        gameWebViewModel.persistentDataStoredEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { script ->
                runOnUiThread(GameWebScriptRunnable(this, script, 0))
            }
        }

        gameWebViewModel.restoredDataEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { script ->
                runOnUiThread(GameWebScriptRunnable(this, script, 0))
            }
        }

        gameWebViewModel.zenriVoEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { script ->
                runOnUiThread(GameWebScriptRunnable(this, script, 1))
            }
        }

        Event.observeEvent(gameWebViewModel.loadUrlEvent, this) { params ->
            var url =
                gameWebViewModel.getService().uri + (if (gameWebViewModel.getService().uri.contains(
                        "?"
                    )
                ) "&" else "?") + "lang=" + applicationContext.getString(R.string.Cmn_AppLang)
            // A signed-out user or a missing field skips that parameter and leaves the rest of the
            // URL unchanged.
            AccountModel.getInstance().getUser()?.country?.let { c -> url += "&na_country=$c" }
            AccountModel.getInstance().getUser()?.language?.let { l -> url += "&na_lang=$l" }
            intent.getStringExtra(GAME_WEB_SERVICE_QUERY_EXTRA_KEY)
                ?.let { extraQuery -> url += "&" + extraQuery }

            val headers = HashMap<String, String>()
            // Theme mode 0 follows the system night mode, 2 is light; anything else, or below Android 10, is dark.
            val themeMode = PreferenceStorage.getLastDisplayModeCategory()
            // For example, themeMode 0 on Android 10 or later with the system in day mode gives
            // isLight true and the header "LIGHT"; themeMode 1 gives "DARK".
            val isLight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && if (themeMode == 0) {
                (applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) !=
                    Configuration.UI_MODE_NIGHT_YES
            } else {
                themeMode != 1 && themeMode == 2
            }
            headers["X-AppColorScheme"] = if (isLight) "LIGHT" else "DARK"
            // The token comes with the event, so each load request carries the token that
            // triggered it.
            headers["X-ZenriVo"] = params.token
            headers["DNT"] = if (AnalyticsConsent.isConsentGranted()) "0" else "1"

            // The headers go only on this first request; later navigation inside the page does not
            // resend them through this call.
            binding.webView.loadUrl(url, headers)
        }

        // Only events with non-null content refresh the home-screen stage widgets.
        gameWebViewModel.reloadExtensionEvent.observe(this) { event ->
            if (event.getContentIfNotHandled() != null) {
                MineLiaManager.refresh(applicationContext)
            }
        }

        // The FragmentManager brings back fragments after recreation; each one is removed in its
        // own transaction, which commit() runs later, not at once.
        if (supportFragmentManager.getFragments().isNotEmpty()) {
            for (fragment in supportFragmentManager.getFragments()) {
                (
                    supportFragmentManager.beginTransaction().apply {
                        this.remove(fragment)
                    }
                    ).commit()
            }
        }

        // Each observer gets this activity so that it can call back into it, for example into the
        // share methods or closeGameWeb.
        gameWebViewModel.qrCameraResult.observe(this, QrCameraResultObserver(this))
        gameWebViewModel.fendeNexResult.observe(this, QrPhotoLibraryResultObserver(this))
        // observeEvent is used for the one-shot streams, while plain observe passes every value
        // straight to its observer.
        Event.observeEvent(gameWebViewModel.closeQrCodeReaderEvent, this, CloseQrCodeReaderObserver(this))
        Event.observeEvent(gameWebViewModel.closeFendeNexEvent, this, CloseQrPhotoLibraryObserver(this))
        Event.observeEvent(gameWebViewModel.qrCheckinPrimaryEvent, this, QrCheckinPrimaryObserver(this))
        Event.observeEvent(gameWebViewModel.qrCheckinSecondaryEvent, this, QrCheckinSecondaryObserver(this))
        Event.observeEvent(gameWebViewModel.shareImageResult, this, ShareImageResultObserver(this))
        gameWebViewModel.shareUrlEvent.observe(this, ShareUrlObserver(this))
        Event.observeEvent(gameWebViewModel.downloadImagesEvent, this, DownloadImagesObserver(this))
        Event.observeEvent(gameWebViewModel.modalEvent, this, ModalObserver(this))
        Event.observeEvent(gameWebViewModel.loadingStateEvent, this, LoadingStateEventObserver(this))
        Event.observeEvent(gameWebViewModel.completeLoadingEvent, this, CompleteLoadingObserver(this))
        Event.observeEvent(gameWebViewModel.tokenErrorEvent, this, TokenErrorObserver(this))
        gameWebViewModel.shareImageErrorEvent.observe(this, ShareImageErrorEventObserver(this))
        gameWebViewModel.nativeShareDialogEvent.observe(this, NativeShareDialogObserver(this))
        Event.observeEvent(gameWebViewModel.shareImageError, this, ShareImageErrorObserver(this))
        Event.observeEvent(gameWebViewModel.loadingState, this, LoadingStateObserver(this))
        gameWebViewModel.errorEvent.observe(this, ErrorEventObserver(this))
        Event.observeEvent(gameWebViewModel.informationDialog, this, InformationDialogObserver(this))
        Event.observeEvent(gameWebViewModel.errorDialogEvent, this, ErrorDialogEventObserver(this))
        Event.observeEvent(webViewClient.errorEvents, this, WebErrorObserver(this))
        // The page's closeWebView and openExternalBrowser calls.
        Event.observeEvent(gameWebViewModel.closeEvent, this, CloseGameWebLambda(this))
        Event.observeEvent(gameWebViewModel.openExternalBrowserEvent, this, ValidateAndOpenUrl(this))

        // The QR scanner view model reports requests to open the photo library and successful
        // scans.
        Event.observeEvent(qrCodeScannerViewModel.reloadEvent, this, PhotoLibraryObserver(this))
        Event.observeEvent(qrCodeScannerViewModel.errorMessageEvent, this, ScanSuccessResultObserver(this))

        // These selector streams are read through their liveData property, and their observers
        // also get the selector view model so they can send results back to it.
        Event.observeEvent(
            qrCodeImageSelectorViewModel.pickImage.resultLiveData,
            this,
            FromPhotoObserver(this, qrCodeImageSelectorViewModel)
        )
        Event.observeEvent(
            qrCodeImageSelectorViewModel.permissionRequest.resultLiveData,
            this,
            ShowFragmentObserver(this, qrCodeImageSelectorViewModel)
        )
        Event.observeEvent(
            qrCodeImageSelectorViewModel.showErrorDialog.resultLiveData,
            this,
            QrCodeImageSelectorErrorObserver(this, qrCodeImageSelectorViewModel)
        )
        Event.observeEvent(
            qrCodeImageSelectorViewModel.permissionDenied.resultLiveData,
            this,
            ShareQrDetectResultImageObserver(this, qrCodeImageSelectorViewModel)
        )
        Event.observeEvent(
            qrCodeImageSelectorViewModel.resultEvent,
            this,
            SelectorInformationDialogObserver(this)
        )
        Event.observeEvent(qrCodeImageSelectorViewModel.errorEvent, this, SelectorErrorObserver(this))

        // The download view model moves through input checks, image loading, result, error and
        // completion, each handled by its own observer.
        Event.observeEvent(downloadImagesViewModel.permissionDenied, this, VerifyInputObserver(this))
        Event.observeEvent(
            downloadImagesViewModel.permissionRequest.resultLiveData,
            this,
            LoadImageObserver(this, downloadImagesViewModel)
        )
        Event.observeEvent(downloadImagesViewModel.dialogVisibility, this, DownloadImagesResultObserver(this))
        Event.observeEvent(downloadImagesViewModel.errorResId, this, DownloadImagesErrorObserver(this))
        Event.observeEvent(downloadImagesViewModel.completed, this, DownloadCompleteObserver(this))

        // Registered without a lifecycle owner, so the callback stays registered for as long as
        // the dispatcher exists.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // On a fresh start the WebView has no URL yet and null is passed; after restoreState it is
        // the restored page URL.
        gameWebViewModel.loadUrl(binding.webView.url)
    }

/**
 * Sends a screen view on every resume, tagged with the entry route and the service id. A missing
 * or wrongly typed "GameWebViaType" extra falls back to Unknown through the safe cast.
 */
override fun onResume() {
    super.onResume()

    val gameWebViaType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra("GameWebViaType", CAScreen.GameWebViaType::class.java)
    } else {
        intent.getSerializableExtra("GameWebViaType")
    } as? CAScreen.GameWebViaType ?: CAScreen.GameWebViaType.Unknown

    val service = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra(GAME_WEB_SERVICE_EXTRA_KEY, GameWebService::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(GAME_WEB_SERVICE_EXTRA_KEY)
    }) as GameWebService
    AnalyticsTracker.Companion.logActivityScreen(this@GameWebActivity, CAScreen.GameWeb(gameWebViaType, service.id))
}

    /**
     * The WebView history goes into the same bundle that onCreate later passes to restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }


    /**
     * While the monitor reports the screen as not visible the loading overlay is shown, and it is
     * hidden again when the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        val listener = object : ScreenMonitor.Listener {
            override fun onVisibilityChanged(visible: Boolean) {
                setLoadingOverlay(visible.not())
            }
        }
        screenMonitor.addListener(listener)
    }

    override fun onStop() {
        super.onStop()
        screenMonitor.removeListener()
    }

    /**
     * The loading overlay is the initial loading view laid over the page.
     */
    fun setLoadingOverlay(visible: Boolean) {
        binding.initialLoadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Ends the screen through a close action. It shows the loading overlay, requests top screen
     * data, and logs the close with the service id read from the intent. It then calls finish(),
     * which plays the back transition.
     */
    fun closeGameWeb() {
        val service = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(GAME_WEB_SERVICE_EXTRA_KEY, GameWebService::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(GAME_WEB_SERVICE_EXTRA_KEY)
        }) as GameWebService
        // This resets a ScreenMonitor made here for the call, not the screenMonitor field that the
        // listeners are attached to.
        ScreenMonitor(this).reset()
        setLoadingOverlay(true)
        gameWebViewModel.fetchTopScreenData()
        AnalyticsTracker.Companion.logEvent(AnalyticsEvent.TapCloseGameWebServiceButtonEvent(service.id))
        finish()
    }

    /**
     * Shares a URL as plain text. The chooser's generic intent carries "url\nmessage", while a
     * Facebook target is listed first and gets only the message. A null or blank URL shows an
     * error dialog with the message instead.
     */
    fun shareUrlToFacebook(event: GameWebShareURLModel) {
        val url = event.url
        if (url.isNullOrBlank().not()) {
            val send = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "$url\n${event.text}")
                type = "text/plain"
            }

            val shareIntents = mutableListOf<Intent>()

            // The flags overload with ResolveInfoFlags exists from API 33 on; older versions use
            // the int overload, both with no flags.
            val resolvedInfoList: List<ResolveInfo> = if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.TIRAMISU
            ) {
                packageManager.queryIntentActivities(
                    send,
                    PackageManager.ResolveInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.queryIntentActivities(send, 0)
            }

            for (resInfo in resolvedInfoList) {
                val packageName = resInfo.activityInfo.packageName
                // Only resolved activities from the Facebook package get an explicit intent, one
                // per matching activity.
                if (packageName == facebookPackage) {
                    val shareIntent = Intent().apply {
                        setPackage(packageName)
                        setClassName(packageName, resInfo.activityInfo.name)
                        putExtra(Intent.EXTRA_TEXT, event.text)
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                    }

                    shareIntents.add(shareIntent)
                }
            }

            // Each entry in shareIntents comes from resolvedInfoList, so the chooser opens exactly
            // when at least one app handles the send intent.
            if (shareIntents.isNotEmpty() ||
                resolvedInfoList.isNotEmpty()
            ) {
                val intentSend = Intent.createChooser(
                    send,
                    getString(R.string.Share_Dialog_Label_Title)
                )
                // EXTRA_INITIAL_INTENTS puts the explicit Facebook intents in front of the targets
                // the chooser finds for the send intent.
                intentSend.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    shareIntents.toTypedArray()
                )
                startActivity(intentSend)
            }
        } else {
            val builder = ErrorDialogBuilder(this@GameWebActivity)
            builder.setMessage(event.text)
            builder.build()
            builder.show()
        }
    }

    /**
     * Builds one explicit intent for every app that accepts plain-text ACTION_SEND and offers them
     * all through initial intents. Facebook targets get only the message, and every other app gets
     * "url\nmessage". A null or blank URL shows an error dialog with the message instead.
     */
    fun shareUrlToAllApps(event: GameWebShareURLModel) {
        val url = event.url
        if (url.isNullOrBlank().not()) {
            // This intent only serves to query matching activities; the text for each target is
            // set on the explicit intents below.
            val send = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
            }
            val shareIntents = mutableListOf<Intent>()

            val resolvedInfoList: MutableList<ResolveInfo> = if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.TIRAMISU
            ) {
                packageManager.queryIntentActivities(
                    send,
                    PackageManager.ResolveInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.queryIntentActivities(send, 0)
            }

            for (resInfo in resolvedInfoList) {
                val packageName = resInfo.activityInfo.packageName
                val shareIntent = Intent().apply {
                    setPackage(packageName)
                    setClassName(packageName, resInfo.activityInfo.name)
                    putExtra(
                        Intent.EXTRA_TEXT,
                        if (packageName == facebookPackage) {
                            event.text
                        } else {
                            "${event.url}\n${event.text}"
                        }
                    )
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                }

                shareIntents.add(shareIntent)
            }

            // When no app resolves, nothing is shown and the share ends without notice.
            if (shareIntents.isNotEmpty()) {
                // The chooser wraps an empty Intent, so the targets it lists are the explicit
                // intents passed as initial intents.
                val intentSend = Intent.createChooser(
                    Intent(),
                    getString(R.string.Share_Dialog_Label_Title)
                )
                intentSend.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    shareIntents.toTypedArray()
                )
                startActivity(intentSend)
            }
        } else {
            val builder = ErrorDialogBuilder(this@GameWebActivity)
            builder.setMessage(event.text)
            builder.build()
            builder.show()
        }
    }

    /**
     * Shares an image as a stream with the message and grants read permission on the URI. Twitter
     * activities are listed first, with the hashtags added to their text. The chooser opens
     * whenever any app accepts the image send intent.
     */
    fun shareImageToTwitter(
        event: GameWebShareImageModel,
        uri: Uri
    ) {
        val send = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, event.text)
            putExtra(Intent.EXTRA_STREAM, uri)

            // setDataAndType puts the URI in the intent's data, and FLAG_GRANT_READ_URI_PERMISSION
            // then lets the receiving app read it.
            setDataAndType(uri, "image/*")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        val shareIntents = mutableListOf<Intent>()

        lateinit var resolvedInfoList: List<ResolveInfo>

        resolvedInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(
                send,
                PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(send, 0)
        }

        for (resInfo in resolvedInfoList) {
            val packageName = resInfo.activityInfo.packageName
            if (packageName == twitterPackage) {
                val shareIntent = Intent().apply {
                    setPackage(packageName)
                    setClassName(packageName, resInfo.activityInfo.name)
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // The fold puts " #tag" after each hashtag: message "Hi" with tags ["a", "b"]
                    // gives "Hi #a #b", and null hashtags give just "Hi".
                    putExtra(
                        Intent.EXTRA_TEXT,
                        event.text + (event.hashtags
                            ?.fold(
                                initial = "",
                                operation = { acc, s ->
                                    "$acc #$s"
                                }
                            ) ?: "")
                    )
                    action = Intent.ACTION_SEND
                    setDataAndType(uri, "image/*")
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                shareIntents.add(shareIntent)
            }
        }

        if (shareIntents.isNotEmpty() ||
            resolvedInfoList.isNotEmpty()
        ) {
            val intentSend = Intent.createChooser(
                send,
                getString(R.string.Share_Dialog_Label_Title)
            )

            intentSend.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                shareIntents.toTypedArray()
            )

            startActivity(intentSend)
        }
    }

    /**
     * Offers the image through an explicit intent for each app that accepts an image ACTION_SEND.
     * Twitter targets get the message with hashtags added, as in shareImageToTwitter, and all
     * others get only the message. Nothing is shown when no app resolves.
     */
    fun shareImageToAllApps(
        event: GameWebShareImageModel,
        uri: Uri
    ) {
        val send = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
        }
        val shareIntents = mutableListOf<Intent>()

        lateinit var resolvedInfoList: MutableList<ResolveInfo>

        resolvedInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(
                send,
                PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(send, 0)
        }

        for (resInfo in resolvedInfoList) {
            val packageName = resInfo.activityInfo.packageName
            // Unlike shareImageToTwitter, these explicit intents set only the MIME type and add no
            // URI data or read-permission flag.
            val shareIntent = Intent().apply {
                setPackage(packageName)
                setClassName(packageName, resInfo.activityInfo.name)
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(
                    Intent.EXTRA_TEXT,
                    if (packageName == twitterPackage) {
                        event.text + (event.hashtags
                            ?.fold(
                                initial = "",
                                operation = { acc, s ->
                                    "$acc #$s"
                                }
                            ) ?: "")
                    } else {
                        event.text
                    }
                )
                action = Intent.ACTION_SEND
                type = "image/*"
            }

            shareIntents.add(shareIntent)
        }

        // The chooser wraps an empty Intent here as well, so only the explicit per-app intents
        // appear as targets.
        if (shareIntents.isNotEmpty()) {
            val intentSend = Intent.createChooser(
                Intent(),
                getString(R.string.Share_Dialog_Label_Title)
            )
            intentSend.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                shareIntents.toTypedArray()
            )
            startActivity(intentSend)
        }
    }

    /**
     * Intent extra keys: the first holds the serialized GameWebService, and the optional second
     * holds a query string added to the page URL after "&".
     */
    companion object {
        const val GAME_WEB_SERVICE_EXTRA_KEY = "GAME_WEB_SERVICE_EXTRA_KEY"
        const val GAME_WEB_SERVICE_QUERY_EXTRA_KEY = "GAME_WEB_SERVICE_QUERY_EXTRA_KEY"
    }
}
