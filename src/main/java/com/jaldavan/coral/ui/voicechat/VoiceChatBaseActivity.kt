/*
 * Overlays a voice chat bar or a full voice chat screen on top of whatever content a subclass
 * shows, driven by the actions and events its view model emits. onCreate wires the observers, and
 * onPostCreate appends a bottom-aligned container with id containerId to android.R.id.content.
 * showVoiceChatBar, showVoiceChatMain and removeVoiceChatBar swap fragments in that container and
 * animate the status bar colour. updateContentLayout then shrinks the other content children by
 * the bar height. The current mode lives in initialState, which is stored in the MainApplication
 * counter; onResume restores the mode from it, and barEnabled can suppress display without losing
 * the mode.
 */
package com.jaldavan.coral.ui.voicechat

import app.account2.AccountModel
import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.scheduling.UiEventDispatcher
import com.jaldavan.coral.MainApplication
import com.jaldavan.coral.core.services.voip.VoiceChatService
import com.jaldavan.coral.ui.report.ReportActivity
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment
import com.jaldavan.znca.R
import event.Event2
import android.os.VibrationEffect
import app.ui.ViewKt
import kotlinx.coroutines.launch
import pushnotification.NotificationPayloadCache
import pushnotification.VoipNotificationType
import app.media.VibrationHelper
import app.voicechat.VoiceChatSounds
import app.storage.PreferenceStorage
import app.usecase.GetTopScreenDataUseCase
import app.voicechat2.ActivityDismisser
import app.voicechat2.VoiceChatBaseActivity as BaseActivity
import app.voicechat2.BluetoothPermissionRequester
import app.voicechat2.ScreenEventHandler

/**
 * The constructor argument only seeds dialogEnabled, which decides whether invitation events may
 * open VoiceChatDialogFragment.
 */
abstract class VoiceChatBaseActivity(
    dialogEnabled: Boolean
) : BaseActivity() {
    /**
     * Also registered as a lifecycle observer in onCreate, so it receives this activity's
     * lifecycle callbacks.
     */
    val viewModel: VoiceChatAcceptableActivityViewModel by viewModels()

    /**
     * Generated once per activity instance. The same id names the overlay LinearLayout and the
     * fragment container, and resizeContent uses it to skip that view.
     */
    val containerId by lazy {
        View.generateViewId()
    }

    /**
     * Registered during field initialisation because registerForActivityResult must be called
     * before the activity is started. It is launched for RECORD_AUDIO on REQUEST_MIC_PERMISSION.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        UiEventDispatcher(10, this) as ActivityResultCallback<Boolean>
    )

    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    /**
     * Captured the first time it is read, which onPostCreate forces, so it keeps the window's
     * colour from before any animation. removeVoiceChatBar and showVoiceChatBar animate back to
     * it.
     */
    val statusBarColor by lazy {
        window?.statusBarColor ?: getColor(R.color.content_bg)
    }

    /**
     * Persisted as ordinal + 1, so a counter of 0 or out of range reads as BAR_CLOSED. For
     * example, BAR_MAIN (ordinal 2) is stored as 3 and read back via index 2, while counter 0
     * gives getOrNull(-1) = null. If the application is not a MainApplication, the setter does
     * nothing and the getter always returns BAR_CLOSED.
     */
    var initialState: BarState
        get() = (application as? MainApplication)?.counter?.let { BarState.values().getOrNull(it - 1) } ?: BarState.BAR_CLOSED
        set(value) {
            (application as? MainApplication)?.counter = value.ordinal + 1
        }

    /**
     * When false, the show methods still record the mode but add no fragment, and
     * updateContentLayout uses a bar height of 0.
     */
    var barEnabled: Boolean = true

    /**
     * Ensures ScreenEventHandler is registered at most once per activity instance, however many
     * CONNECTION_EXPIRING actions arrive.
     */
    private var expiringObserverAdded = false

    /**
     * Read on every eventLiveData emission, so a change applies from the next invitation event.
     */
    @JvmField var dialogEnabled: Boolean = dialogEnabled

    /** Java accessors of [dialogEnabled] (its field is public too). */
    fun getDialogEnabled(): Boolean = dialogEnabled

    fun setDialogEnabled(enabled: Boolean) {
        dialogEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel)

        viewModel.actions.observe(
            this,
            Observer {
                // Non-null actions are recorded in actionSource before they are dispatched below.
                if (it != null) {
                    viewModel.actionSource.record(it)
                }
                when (it) {
                    VoiceChatAcceptableActivityViewModel.VoiceChatAction.START_VOICE_CHAT -> {
                        // START opens the full screen after starting the service; RESTART starts
                        // the service without changing the UI.
                        startVoiceChatService(true)
                    }

                    VoiceChatAcceptableActivityViewModel.VoiceChatAction.RESTART_VOICE_CHAT -> {
                        startVoiceChatService(false)
                    }

                    VoiceChatAcceptableActivityViewModel.VoiceChatAction.REQUEST_MIC_PERMISSION ->
                        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)

                    // The state is reset before updateContentLayout so the content goes back to
                    // MATCH_PARENT, and only then is the bar fragment removed.
                    VoiceChatAcceptableActivityViewModel.VoiceChatAction.VOICE_CHAT_DISCONNECTED -> {
                        viewModel.loadTopScreenData()
                        initialState = BarState.BAR_CLOSED
                        updateContentLayout()
                        removeVoiceChatBar()
                    }

                    VoiceChatAcceptableActivityViewModel.VoiceChatAction.REQUEST_BAR_MODE -> {
                        showVoiceChatBar(true)
                    }

                    VoiceChatAcceptableActivityViewModel.VoiceChatAction.REQUEST_SCREEN_MODE -> {
                        showVoiceChatMain(true)
                    }

                    VoiceChatAcceptableActivityViewModel.VoiceChatAction.ADJUST_LAYOUT_HEIGHT -> {
                        updateContentLayout()
                    }

                    VoiceChatAcceptableActivityViewModel.VoiceChatAction.CONNECTION_EXPIRING -> {
                        if (!expiringObserverAdded) {
                            expiringObserverAdded = true
                            NotificationPayloadCache.lifecycleObserver.observe(
                                this,
                                ScreenEventHandler(this)
                            )
                        }
                    }

                    else -> Unit
                }
            }
        )

        // In full-screen mode a finish request collapses to the bar instead of leaving. Top-screen
        // data is reloaded when a content child contains home_content; otherwise the request
        // becomes a normal back press.
        Event2.observeContent(viewModel.finishEvents, this) {
            if (BarState.BAR_LIST == initialState) {
                showVoiceChatBar(true)
                val content = findViewById<View>(android.R.id.content) as ViewGroup
                content.children.forEach { view ->
                    if (view.findViewById<ConstraintLayout>(R.id.home_content) != null) {
                        viewModel.loadTopScreenData()
                    }
                }
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Only INVITED notifications are handled. The dialog is requested unless a saved user
        // exists and is child-restricted, so having no saved user still proceeds.
        NotificationPayloadCache.lifecycleObserver.observe(
            this
        ) { payload ->
            payload?.let {
                when (it.notification) {
                    VoipNotificationType.INVITED -> {
                        val eventId = it.notificationId
                        val user = AccountModel.getInstance().loadSavedCoralUser()
                        if (user == null || !user.isChildRestricted) {
                            viewModel.viewModelScope.launch {
                                viewModel.showDialogEvent(eventId)
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }

        // The invitation dialog needs dialogEnabled, DisplayVoiceChatDialog (default true) and
        // HasShownDataUsage (default false). Any failure reading preferences falls back to those
        // defaults.
        viewModel.eventLiveData.observe(this) {
            if (dialogEnabled) {
                val displayDialog = try {
                    PreferenceStorage.preferences().getBoolean("DisplayVoiceChatDialog", true)
                } catch (e: Throwable) {
                    true
                }
                if (displayDialog) {
                    val hasShownDataUsage = try {
                        PreferenceStorage.preferences().getBoolean("HasShownDataUsage", false)
                    } catch (e: Throwable) {
                        false
                    }
                    if (hasShownDataUsage) {
                        // The key joins id and activateId: id 42 with activateId "a" gives "42_a",
                        // and without one it gives "42". It is compared with the last stored key
                        // so the same event does not open the dialog automatically twice.
                        val key = it.activateId?.let { label ->
                            "${it.id}_$label"
                        } ?: it.id.toString()

                        val lastKey = try {
                            PreferenceStorage.preferences().getString("VoiceChatDialogAutoExecution", null)
                        } catch (e: Throwable) {
                            null
                        }

                        if (key != lastKey) {
                            // Any earlier dialog still attached is dismissed first, so at most one
                            // is shown from here.
                            VoiceChatDialogFragment.instance?.run {
                                if (isAdded) dismiss()
                            }
                            VoiceChatDialogFragment.instance = VoiceChatDialogFragment().apply {
                                arguments = bundleOf("event" to it)
                            }
                            (VoiceChatDialogFragment.instance as VoiceChatDialogFragment)
                                .show(supportFragmentManager, "VoiceChatDialogFragment")

                            val audioManager = applicationContext
                                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            // The sound plays only in normal ringer mode; the 500 ms vibration
                            // happens in both normal and vibrate modes.
                            if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                                VoiceChatSounds.startSound.value.player?.start()
                            }
                            if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
                                VibrationHelper.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
                            }
                            // The key is saved after showing. A write failure is swallowed, so the
                            // same event may open the dialog again.
                            try {
                                val editor = PreferenceStorage.preferences().edit()
                                editor.putString("VoiceChatDialogAutoExecution", key)
                                editor.putInt("Version", 1).apply()
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }
            }
        }

        // Opens ReportActivity for the user in the event, passing an empty name when it is null
        // and the scene "VoiceChat".
        viewModel.dialogEvents.observe(this) { event ->
            event.getContent()?.run {
                startActivity(
                    Intent(this@VoiceChatBaseActivity, ReportActivity::class.java).apply {
                        putExtra("UserId", voipUser.id)
                        putExtra("UserName", name ?: "")
                        putExtra("UserImageUri", imageUri)
                        putExtra("Scene", "VoiceChat")
                    }
                )
                overridePendingTransition(
                    R.anim.anim_cmn_android_transition_go_enter,
                    R.anim.anim_cmn_android_transition_go_exit
                )
            }
        }

        // The mute dialog gets a snapshot of the current LiveData values, using "" for an unset
        // name and false for unset localMuted.
        viewModel.navigationEvents.observe(
            this
        ) { event ->
            event.getContent()?.run {
                VoiceChatMuteDialogFragment.instance?.run {
                    if (isAdded) dismiss()
                }
                VoiceChatMuteDialogFragment().apply {
                    arguments = bundleOf(
                        VoiceChatMuteDialogFragment.Config.ARG_CONFIG to
                            VoiceChatMuteDialogFragment.Config(
                                userId,
                                name.value ?: "",
                                imageUri.value,
                                localMuted.value ?: false
                            )
                    )
                    // Stored before show so the next navigation event can dismiss this instance.
                    VoiceChatMuteDialogFragment.instance = this
                    show(supportFragmentManager, VoiceChatMuteDialogFragment.TAG)
                }
            }
        }

        viewModel.resourceNotFoundEvents.observe(
            this
        ) { event ->
            event.getContent()?.let {
                CoralInformationDialogFragment.Config(
                    getString(R.string.VoiceChat_Dialog_Not_Exist_Event),
                    getString(R.string.Cmn_Dialog_Button_Ok),
                    CoralRoundedButton.Priority.PrimaryRed,
                    ActivityDismisser(this)
                ).let {
                    CoralDialogHelper.Companion.showInformationDialog(
                        supportFragmentManager,
                        it,
                        false
                    )
                }
            }
        }

        // Keeps the screen on exactly while the connection is active.
        viewModel.connectionActive.observe(
            this
        ) {
            // 画面点灯フラグの変更後もステータスバーのアイコン色を維持する
            val isAppearanceLight =
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars
            if (it) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isAppearanceLight
        }

        // Shown only on API 31 and above, where BLUETOOTH_CONNECT is a runtime permission; on
        // older versions the event is consumed and nothing appears.
        Event2.observeContent(viewModel.permissionEvents, this) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                CoralInformationWithTitleDialogFragment.Config(
                    getString(R.string.VoiceChat_Label_BluetoothConnectPermissionDialog_Title),
                    getString(R.string.VoiceChat_Label_BluetoothConnectPermissionDialog_Message),
                    getString(R.string.Cmn_Dialog_Button_Ok),
                    CoralRoundedButton.Priority.PrimaryRed,
                    BluetoothPermissionRequester(this)
                ).let {
                    CoralDialogHelper.Companion.showInformationWithTitleDialog(
                        supportFragmentManager,
                        it,
                        false
                    )
                }
            }
        }
    }

    /**
     * Final so the container is always added after the subclass has set its content view in
     * onCreate. It is therefore the last child of android.R.id.content and is drawn above the
     * rest; MATCH_PARENT with bottom gravity pins its fragment to the bottom edge.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        LinearLayout(this).apply {
            id = containerId
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.BOTTOM
            // Not clickable, so touches on its empty area fall through to the content beneath.
            isClickable = false
            isFocusable = false
        }.let {
            ViewKt.applyInsetPadding(it, true)
            val content: ViewGroup? = findViewById(android.R.id.content)
            content?.addView(it)
            // Touching the lazy value here records the window's colour before any bar animation
            // runs.
            statusBarColor
        }
    }

    /**
     * With a current event, the stored mode is re-shown without animation and the return skips the
     * reset. With no event, or in BAR_CLOSED, the state is reset and any bar fragment is removed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.voiceChatModel.event.value?.let {
            when (initialState) {
                BarState.BAR_CLOSED -> Unit
                BarState.BAR_LIST -> {
                    showVoiceChatMain(false)
                    return
                }

                BarState.BAR_MAIN -> {
                    showVoiceChatBar(false)
                    return
                }
            }
        }
        initialState = BarState.BAR_CLOSED
        removeVoiceChatBar()
    }

    /**
     * For example, a density of 2.75 gives 154 pixels.
     */
    fun updateContentLayout() {
        val y = if (!barEnabled || initialState == BarState.BAR_CLOSED) {
            0
        } else {
            // バーの高さ (56dp) をピクセルに変換する
            (56 * resources.displayMetrics.density).toInt()
        }
        resizeContent(y)
    }

    /**
     * Every content child except the bar container and views tagged "ignoreVoiceChatBar" is sized
     * to content.height minus the bar height. For example, 2000 − 154 gives 1846 px, and a bar
     * height of 0 restores MATCH_PARENT.
     */
    fun resizeContent(barHeight: Int) {
        val content: ViewGroup = findViewById(android.R.id.content) ?: return
        content.children.forEach {
            if (it.id != containerId && it.tag != "ignoreVoiceChatBar") {
                val layoutParams = it.layoutParams
                layoutParams.height = if (barHeight == 0) ViewGroup.LayoutParams.MATCH_PARENT else {
                    content.height - barHeight
                }
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * Needs the view model's current event. Without one, it reloads top-screen data instead of
     * starting the service.
     */
    fun startVoiceChatService(isOpenVoiceChatMain: Boolean) {
        viewModel.voiceChatModel.event.value?.let { e ->
            applicationContext.run {
                val serviceIntent = Intent(applicationContext, VoiceChatService::class.java)
                serviceIntent.putExtra("EVENT_ID", e.id)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, serviceIntent)
                } else {
                    startService(serviceIntent)
                }
            }
            if (isOpenVoiceChatMain) showVoiceChatMain(true)
        } ?: run { viewModel.loadTopScreenData() }
    }

    /**
     * Animates from the current window colour (primary_red if there is no window) to the target
     * over time_short. The caller must start the animator.
     */
    fun createStatusBarColorAnimator(color: Int): ValueAnimator =
        ValueAnimator.ofArgb(window?.statusBarColor ?: getColor(R.color.primary_red), color).apply {
            duration = resources.getInteger(R.integer.time_short).toLong()
            addUpdateListener {
                window.statusBarColor = it.animatedValue as Int
            }
        }

    /**
     * Adds the fragment when the container has no child views and replaces it otherwise.
     */
    fun updateVoiceChatWidget(transaction: FragmentTransaction, fragment: Fragment) {
        // Throws if called before onPostCreate has added the container.
        findViewById<ViewGroup>(containerId)!!.apply {
            if (childCount == 0) {
                transaction.add(containerId, fragment)
            } else {
                transaction.replace(containerId, fragment)
            }
        }
    }

    /**
     * Does nothing when the container holds no fragment. It does not change initialState; callers
     * set it themselves.
     */
    fun removeVoiceChatBar() {
        supportFragmentManager.findFragmentById(containerId)?.run {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    0,
                    R.anim.exit_to_bottom,
                    0,
                    0
                )
                createStatusBarColorAnimator(statusBarColor).start()
                remove(this@run)
            }.commit()
        }
    }

    /**
     * The mode is recorded before the barEnabled check so that updateBarEnabled(true) can show it
     * later.
     */
    fun showVoiceChatBar(withAnimation: Boolean) {
        initialState = BarState.BAR_MAIN
        if (!barEnabled) {
            return
        }
        findViewById<ViewGroup>(containerId)?.run {
            // Keeps the container above content children added after onPostCreate.
            bringToFront()
            supportFragmentManager.beginTransaction().apply {
                if (withAnimation) {
                    setCustomAnimations(
                        R.anim.voice_chat_bar_enter,
                        R.anim.exit_to_bottom,
                        0,
                        0
                    )
                    createStatusBarColorAnimator(statusBarColor).start()
                } else {
                    window.statusBarColor = statusBarColor
                }
            }.run {
                updateVoiceChatWidget(this, VoiceChatBarFragment())
                commit()
            }
        }
    }

    /**
     * Sets BAR_LIST, then places VoiceChatFragment in the container, passing withAnimation as
     * EnterAnimationEnabled. When animated, the status bar colour change waits time_middle before
     * starting, and only this path calls updateContentLayout.
     */
    fun showVoiceChatMain(withAnimation: Boolean) {
        initialState = BarState.BAR_LIST
        if (!barEnabled) {
            return
        }
        currentFocus?.clearFocus()
        findViewById<ViewGroup>(containerId)?.run {
            bringToFront()
            supportFragmentManager.beginTransaction().apply {
                if (withAnimation) {
                    createStatusBarColorAnimator(getColor(R.color.content_bg)).apply {
                        startDelay = resources.getInteger(R.integer.time_middle).toLong()
                    }.start()
                    updateContentLayout()
                } else {
                    window.statusBarColor = getColor(R.color.content_bg)
                }
            }.run {
                updateVoiceChatWidget(this, VoiceChatFragment().apply {
                    arguments = bundleOf("EnterAnimationEnabled" to withAnimation)
                })
                commit()
            }
        }
    }

    /**
     * Only the compare-and-set is synchronized, and an unchanged value returns early. Enabling
     * re-shows the recorded mode with animation. Disabling removes the fragment but keeps
     * initialState, so re-enabling restores the same mode.
     */
    fun updateBarEnabled(enabled: Boolean) {
        synchronized(this) {
            if (enabled == barEnabled) {
                return
            }
            barEnabled = enabled
        }
        if (enabled) {
            when (initialState) {
                BarState.BAR_LIST -> showVoiceChatMain(true)
                BarState.BAR_MAIN -> showVoiceChatBar(true)
                else -> Unit
            }
        } else if (initialState != BarState.BAR_CLOSED) {
            removeVoiceChatBar()
        }
        updateContentLayout()
    }

    /**
     * Recomputes the content layout each time window focus changes, so the content children are
     * resized against the current content height.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateContentLayout()
    }

    /**
     * Declaration order matters because ordinal + 1 is persisted in the application counter;
     * reordering would change the meaning of stored values.
     */
    enum class BarState {
        /** 閉じた状態 */
        BAR_CLOSED,
        /** フルスクリーンの状態 */
        BAR_LIST,
        /** バーが表示されている状態 */
        BAR_MAIN
    }

    companion object {
    }
}
