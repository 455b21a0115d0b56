/*
 * Overlays a voice chat UI on top of whatever content a subclass shows and reacts to the view
 * model's actions and events. The UI is either a compact bar fragment or a full panel fragment.
 * onPostCreate inserts a full-size container with bottom gravity into android.R.id.content.
 * showVoiceChatBar, showVoiceChatPanel and hideVoiceChatBar swap fragments in that container and
 * animate the status bar color, while updateBarLayout shrinks the sibling content views so they
 * leave room for the bar. The current UI state is kept in MainApplication's counter, so every
 * activity built on this class shares it, and onResume re-applies it without animation. onCreate
 * wires LiveData observers that start the voice chat service, request permissions, open dialogs
 * and toggle keep-screen-on.
 */
package com.jaldavan.coral.ui.voicechat

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import com.jaldavan.coral.MainApplication
import com.jaldavan.coral.core.services.voip.VoiceChatService
import com.jaldavan.coral.models.VoiceChatModel
import com.jaldavan.coral.ui.report.ReportActivity
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel.VoiceChatAction
import com.jaldavan.znca.R
import app.ui.ViewExtensionsKt
import kotlinx.coroutines.launch
import event.Event2 as SingleEvent
import pushnotification.VoipNotificationType
import voicechat.ui.VoiceChatEventHandler
import pushnotification.NotificationPayloadCache
import app.voicechat.VoiceChatSounds
import app.storage.PreferenceStorage
import app.media.VibrationHelper
import voicechat.ui.BluetoothPermissionRequester
import voicechat.ui.ViewModelTriggerAction
import app.voicechat2.VoiceChatBaseActivity

/**
 * When showDialogOnEvent is false, eventFlow emissions never open the incoming voice chat dialog;
 * each subclass chooses the value.
 */
abstract class VoiceChatAcceptableActivity(
    private var showDialogOnEvent: Boolean
) : VoiceChatBaseActivity() {

    val viewModel: VoiceChatAcceptableActivityViewModel by viewModels()

    /**
     * The id is generated once, on first access, and reused by every lookup. Only onPostCreate
     * assigns it to a view, so findViewById(containerId) returns null before then and the show
     * methods do nothing.
     */
    private val containerIdLazy = lazy { View.generateViewId() }
    protected val containerId: Int by containerIdLazy

    /**
     * Both launchers are registered while the activity is being constructed, as the Activity
     * Result API requires registration before the activity reaches the started state.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    protected val activityLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * The first read takes the window's status bar color at that moment, or content_bg when there
     * is no window. onPostCreate forces that read early, so later animations go back to the
     * original color and not to one left partway through an animation.
     */
    private val defaultStatusBarColorLazy = lazy {
        window?.statusBarColor ?: getColor(R.color.content_bg)
    }

    protected val defaultStatusBarColor: Int by defaultStatusBarColorLazy

    /**
     * When this is false, the show methods still record voiceChatState but skip all fragment work,
     * so turning the bar back on can restore what was last requested.
     */
    private var voiceChatBarEnabled = true

    private var expiringObserverAdded = false

    /**
     * A counter of 0 (never set), or an application that is not MainApplication, reads as
     * STATE_HIDDEN. For example, counter 0 reads as 1 and counter 3 reads as STATE_BAR. Setting
     * the value does nothing when the application is not a MainApplication.
     */
    protected var voiceChatState: Int
        get() = (application as? MainApplication)?.counter?.takeIf { it != 0 } ?: STATE_HIDDEN
        set(value) {
            (application as? MainApplication)?.counter = value
        }

    /**
     * Returns an animator that has not been started. It runs from the current status bar color
     * (primary_red when there is no window) to toColor over time_short, so callers can add a start
     * delay before starting it.
     */
    protected fun animateStatusBarColor(toColor: Int): ValueAnimator {
        return ValueAnimator.ofArgb(
            window?.statusBarColor ?: getColor(R.color.primary_red),
            toColor
        ).apply {
            duration = resources.getInteger(R.integer.time_short).toLong()
            addUpdateListener { window.statusBarColor = it.animatedValue as Int }
        }
    }

    /**
     * With a chat event, the panel is opened first only when anotherVoiceChatStarted is true;
     * JOIN_PANEL_OPENED passes false because the panel is already up. The model then either waits
     * for the microphone permission or starts the service and waits to connect. With no event,
     * reconnect() is called instead.
     */
    protected fun joinVoiceChat(anotherVoiceChatStarted: Boolean) {
        viewModel.getChatEvent()?.let { event ->
            if (anotherVoiceChatStarted) {
                showVoiceChatPanel(true)
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                viewModel.voiceChatModel.state.value = VoiceChatModel.VoiceChatState.WAITING_FOR_PERMISSION
            } else {
                startVoiceChatService(event.id)
                viewModel.voiceChatModel.state.value = VoiceChatModel.VoiceChatState.CONNECTING
            }
        } ?: viewModel.reconnect()
    }

    /**
     * The synchronized check-and-set makes a repeat call with the same value return before any
     * fragment work. Disabling removes the fragment but keeps voiceChatState, so enabling later
     * restores the same panel or bar with animation. Either way, the content height is then
     * recomputed.
     */
    protected fun setVoiceChatBarEnabled(enabled: Boolean) {
        synchronized(this) {
            if (voiceChatBarEnabled == enabled) return
            voiceChatBarEnabled = enabled
        }

        if (enabled) {
            when (voiceChatState) {
                STATE_PANEL -> showVoiceChatPanel(true)
                STATE_BAR -> showVoiceChatBar(true)
                else -> { /* Do nothing */
                }
            }
        } else if (voiceChatState != STATE_HIDDEN) {
            hideVoiceChatBar()
        }

        updateBarLayout()
    }

    protected fun showVoiceChatBar(animation: Boolean) {
        // The state is stored before the enabled check, so a request made while the bar is
        // disabled is remembered.
        voiceChatState = STATE_BAR

        if (!voiceChatBarEnabled) return

        findViewById<ViewGroup>(containerId)?.let { container ->
            container.bringToFront()
            supportFragmentManager.beginTransaction().run {
                if (animation) {
                    // The enter animation applies to the bar fragment. exit_to_bottom applies to
                    // whatever fragment it replaces, such as the panel.
                    setCustomAnimations(R.anim.voice_chat_bar_enter, R.anim.exit_to_bottom)
                    animateStatusBarColor(defaultStatusBarColor).start()
                } else {
                    window.statusBarColor = defaultStatusBarColor
                }

                replaceBarFragment(this, VoiceChatBarFragment())
                commit()
            }
        }
    }

    protected fun showVoiceChatPanel(animation: Boolean) {
        voiceChatState = STATE_PANEL

        if (!voiceChatBarEnabled) return

        // Clearing focus stops a view in the covered content from keeping focus while the panel is
        // over it.
        currentFocus?.clearFocus()

        findViewById<ViewGroup>(containerId)?.let { container ->
            container.bringToFront()
            supportFragmentManager.beginTransaction().run {
                if (animation) {
                    animateStatusBarColor(getColor(R.color.content_bg)).apply {
                        // The color change waits time_middle before starting, so it runs after the
                        // panel's own entry has begun. Only this animated branch recomputes the
                        // content padding.
                        startDelay = container.resources.getInteger(R.integer.time_middle).toLong()
                        start()
                    }
                    updateBarLayout()
                } else {
                    window.statusBarColor = getColor(R.color.content_bg)
                }

                replaceBarFragment(
                    this, VoiceChatFragment().apply {
                        // The fragment reads this flag to decide whether to play its entry
                        // animation; the restore from onResume passes false.
                        arguments = bundleOf("EnterAnimationEnabled" to animation)
                    }
                )
                commit()
            }
        }
    }

    /**
     * This does nothing when the container holds no fragment. It never changes voiceChatState, so
     * callers set STATE_HIDDEN themselves when the hide is final.
     */
    protected fun hideVoiceChatBar() {
        supportFragmentManager.findFragmentById(containerId)?.let {
            supportFragmentManager.beginTransaction().run {
                setCustomAnimations(0, R.anim.exit_to_bottom)
                animateStatusBarColor(defaultStatusBarColor).start()
                remove(it)
                commit()
            }
        }
    }

    private fun replaceBarFragment(transaction: FragmentTransaction, fragment: Fragment) {
        // An empty container gets add and an occupied one gets replace. This is only called after
        // the container lookup has succeeded.
        if (findViewById<ViewGroup>(containerId)!!.childCount == 0)
            transaction.add(containerId, fragment)
        else
            transaction.replace(containerId, fragment)
    }

    private fun startVoiceChatService(eventId: Long) {
        // The application context is used so that starting the foreground service does not depend
        // on this activity instance.
        val context = applicationContext
        var started = false
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            context.startForegroundService(
                Intent(context, VoiceChatService::class.java).apply {
                    putExtra("EVENT_ID", eventId)
                }
            )
            started = true
        }

        // Without the microphone permission, wait for it unless a request is already pending
        if (!started && viewModel.actions.value != VoiceChatAction.REQUEST_MIC_PERMISSION) {
            viewModel.voiceChatModel.state.value = VoiceChatModel.VoiceChatState.WAITING_FOR_PERMISSION
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is added as a lifecycle observer, so it receives this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        viewModel.actions.observe(this) { action ->
            with(viewModel) { action?.let { actionSource.record(it) } }
            when (action) {
                VoiceChatAction.START_VOICE_CHAT -> {
                    joinVoiceChat(true)
                }
                VoiceChatAction.RESTART_VOICE_CHAT -> {
                    joinVoiceChat(false)
                }
                VoiceChatAction.REQUEST_MIC_PERMISSION -> {
                    // resumePending stops a second system permission prompt from being launched
                    // while one is already outstanding.
                    if (!viewModel.resumePending) {
                        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        viewModel.resumePending = true
                    }
                }
                VoiceChatAction.VOICE_CHAT_DISCONNECTED -> {
                    viewModel.getTopScreenDataUseCase.invoke()
                    // The state is set to hidden before updateBarLayout, so the content regains
                    // its full height, and only then is the fragment removed.
                    voiceChatState = STATE_HIDDEN
                    updateBarLayout()
                    hideVoiceChatBar()
                }
                VoiceChatAction.REQUEST_BAR_MODE -> showVoiceChatBar(true)
                VoiceChatAction.REQUEST_SCREEN_MODE -> showVoiceChatPanel(true)
                VoiceChatAction.ADJUST_LAYOUT_HEIGHT -> updateBarLayout()
                VoiceChatAction.CONNECTION_EXPIRING -> {
                    if (!expiringObserverAdded) {
                        expiringObserverAdded = true
                        NotificationPayloadCache.lifecycleObserver.observe(this) { VoiceChatEventHandler(this).invoke(it) }
                    }
                }
                else -> {
                    /* Do nothing */
                }
            }
        }

        SingleEvent.observe(viewModel.finishEvents, this) {
            // If the panel is open, it collapses to the bar, and top screen data is refreshed when
            // a child of content contains home_content. In every other state, the event is handled
            // as a back press.
            when (voiceChatState) {
                STATE_PANEL -> {
                    showVoiceChatBar(true)
                    findViewById<ViewGroup>(android.R.id.content)!!.forEach {
                        if (it.findViewById<ConstraintLayout>(R.id.home_content) != null) {
                            viewModel.getTopScreenDataUseCase.invoke()
                        }
                    }
                }
                else -> {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        NotificationPayloadCache.lifecycleObserver.observe(this) { data ->
            data?.let {
                // Only VOICE_CHAT notifications can trigger a join, and only while there is no
                // active session. Every notification is consumed whatever its type, so it is not
                // handled twice.
                if (it.notification == VoipNotificationType.VOIP_ACTIVATED) {
                    val eventId = it.notificationId
                    val session = viewModel.voiceChatModel
                    // Join only when no session is active yet
                    if (!session.isRunning()) {
                        with(viewModel) {
                            viewModelScope.launch {
                                attemptJoin(eventId)
                            }
                        }
                    }
                }
            }
        }

        viewModel.eventLiveData.observe(this) { event ->
            if (showDialogOnEvent &&
                (try {
                    PreferenceStorage.preferences().getBoolean("DisplayVoiceChatDialog", true)
                } catch (e: Throwable) {
                    true
                }) &&
                (try {
                    PreferenceStorage.preferences().getBoolean("HasShownDataUsage", false)
                } catch (e: Throwable) {
                    false
                })
            ) {

                // The key for event 42 with no session is "42"; with session "abc" it is "42_abc".
                // A key equal to the stored one skips the dialog, so each event and session pair
                // alerts only once.
                val autoExecutionString = if (event.activateId == null) {
                    "${event.id}"
                } else {
                    "${event.id}_${event.activateId}"
                }

                val lastAutoExecution = try {
                    PreferenceStorage.preferences().getString("VoiceChatDialogAutoExecution", null)
                } catch (e: Throwable) {
                    null
                }

                if (autoExecutionString != lastAutoExecution) {
                    // Any earlier dialog still attached is dismissed, so only one incoming-call
                    // dialog is on screen at a time.
                    VoiceChatDialogFragment.instance?.let { if (it.isAdded) it.dismiss() }

                    VoiceChatDialogFragment.instance = VoiceChatDialogFragment().apply {
                        arguments = bundleOf("event" to event)
                    }
                    (VoiceChatDialogFragment.instance as VoiceChatDialogFragment)
                        .show(supportFragmentManager, "VoiceChatDialogFragment")

                    val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // The sound plays only in normal ringer mode. Vibration happens in both normal
                    // and vibrate modes, but never in silent mode.
                    if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                        VoiceChatSounds.startSound.value.player?.start()
                    }
                    if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
                        val context = MainApplication.getInstance()
                        val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                        } else {
                            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                        }
                        if (vibrator != null) {
                            // This is a single 500 ms pulse at the device's default amplitude.
                            VibrationHelper.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
                        }
                    }
                    // The key is saved after the alert. A failed write is ignored, so the same
                    // event may alert again later.
                    try {
                        val editor = PreferenceStorage.preferences().edit()
                        editor.putString("VoiceChatDialogAutoExecution", autoExecutionString)
                        editor.putInt("Version", 1).apply()
                    } catch (e: Throwable) {
                    }
                }

            }
        }

        viewModel.dialogs.observe(this) {
            // getContentIfNotHandled hands each report request out only once, so a re-delivered
            // LiveData value does not reopen ReportActivity. A null name is sent as an empty
            // string.
            it.getContentIfNotHandled()?.let { target ->
                val intent = Intent(this, ReportActivity::class.java)
                intent.putExtra("UserId", target.voipUser.id)
                intent.putExtra("UserName", target.name ?: "")
                intent.putExtra("UserImageUri", target.imageUri)
                intent.putExtra("Scene", "VoiceChat")
                startActivity(intent)
            }
        }

        viewModel.navigation.observe(this) {
            // Any previous mute dialog is dismissed first. A null name becomes "" and an unknown
            // mute state becomes false in the config.
            it.getContentIfNotHandled()?.let { user ->
                VoiceChatMuteDialogFragment.instance?.let { dialog -> if (dialog.isAdded) dialog.dismiss() }
                val fragment = VoiceChatMuteDialogFragment()
                fragment.arguments = bundleOf(
                    VoiceChatMuteDialogFragment.Config.ARG_CONFIG to VoiceChatMuteDialogFragment.Config(
                        user.userId,
                        user.name.value ?: "",
                        user.imageUri.value,
                        user.localMuted.value ?: false
                    )
                )
                VoiceChatMuteDialogFragment.instance = fragment
                fragment.show(supportFragmentManager, VoiceChatMuteDialogFragment.TAG)
            }
        }

        viewModel.resourceNotFoundEvents.observe(this) {
            // The dialog is shown at most once per error event, and its OK button is wired to
            // ViewModelTriggerAction for this activity.
            if (it.getContentIfNotHandled() != null) {
                CoralDialogHelper.Companion.showInformationDialog(
                    supportFragmentManager,
                    CoralInformationDialogFragment.Config(
                        getString(R.string.VoiceChat_Dialog_Not_Exist_Event),
                        getString(R.string.Cmn_Dialog_Button_Ok),
                        CoralRoundedButton.Priority.PrimaryRed,
                        ViewModelTriggerAction(this@VoiceChatAcceptableActivity)
                    ),
                    false
                )
            }
        }

        viewModel.connectionActive.observe(this) {
            // The light-status-bar appearance is read before the window flags change and written
            // back afterwards. While dialogs emits true the screen stays on; any other value
            // clears the flag.
            val wic = WindowInsetsControllerCompat(window, window.decorView)
            val lightMode = wic.isAppearanceLightStatusBars
            when (it) {
                true -> window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                else -> window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            // Restore the status bar appearance read before the flags changed
            wic.isAppearanceLightStatusBars = lightMode
        }

        SingleEvent.observe(viewModel.permissionEvents, this) {
            // The runtime BLUETOOTH_CONNECT permission exists only from API 31 (S), so on older
            // releases this event is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                CoralDialogHelper.Companion.showInformationWithTitleDialog(
                    supportFragmentManager,
                    CoralInformationWithTitleDialogFragment.Config(
                        getString(R.string.VoiceChat_Label_BluetoothConnectPermissionDialog_Title),
                        getString(R.string.VoiceChat_Label_BluetoothConnectPermissionDialog_Message),
                        getString(R.string.Cmn_Dialog_Button_Ok),
                        CoralRoundedButton.Priority.PrimaryRed,
                        BluetoothPermissionRequester(this)
                    ),
                    false
                )
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The container is added in onPostCreate, after the subclass has set its layout in
        // onCreate, so it becomes the last child of content and draws on top. With a
        // non-clickable, non-focusable parent, taps outside the fragment are not consumed by the
        // container.
        val container = LinearLayout(this).apply {
            id = containerId
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.BOTTOM
            isClickable = false
            isFocusable = false
            ViewExtensionsKt.applyWindowInsetPadding(this, true)
        }

        (findViewById<ViewGroup>(android.R.id.content))?.addView(container)
        // Capture the initial status bar color before any animation changes it
        defaultStatusBarColor
    }

    override fun onResume() {
        super.onResume()

        // With an event, a stored panel or bar is restored without animation and the method
        // returns, and an unknown state returns without changes. With no event, or in the hidden
        // state, the state is reset and any fragment is removed.
        if (viewModel.getChatEvent() != null) {
            when (voiceChatState) {
                STATE_HIDDEN -> {}
                STATE_PANEL -> {
                    showVoiceChatPanel(false)
                    return
                }
                STATE_BAR -> {
                    showVoiceChatBar(false)
                    return
                }
                else -> return
            }
        }
        voiceChatState = STATE_HIDDEN
        hideVoiceChatBar()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // content.height is only known after layout, so recomputing here picks up the measured
        // height.
        updateBarLayout()
    }

    protected fun updateBarLayout() {
        // The padding is BAR_HEIGHT in dp converted to pixels. For example, 56 at density 2.75
        // gives 154 px, while a disabled or hidden bar gives 0.
        val padding = if (!voiceChatBarEnabled || voiceChatState == STATE_HIDDEN) {
            0
        } else {
            (VoiceChatBarFragment.BAR_HEIGHT * resources.displayMetrics.density).toInt()
        }
        setContentPadding(padding)
    }

    /**
     * Shrinks the height of every view in android.R.id.content, except the bar container
     * and views tagged "ignoreVoiceChatBar", to leave room for the bar.
     */
    private fun setContentPadding(padding: Int) {
        val content = findViewById<ViewGroup>(android.R.id.content) ?: return
        content.forEach {
            if (it.id != containerId && it.tag != "ignoreVoiceChatBar") {
                it.layoutParams = it.layoutParams.apply {
                    // With content 2000 px tall and a padding of 165, each affected child gets a
                    // fixed height of 1835 px. A padding of 0 restores MATCH_PARENT.
                    height = if (padding == 0) ViewGroup.LayoutParams.MATCH_PARENT else {
                        content.height - padding
                    }
                }
            }
        }
    }

    /**
     * The values start at 1 because the voiceChatState getter treats a counter of 0 as unset and
     * maps it to STATE_HIDDEN.
     */
    companion object {
        // Voice chat UI states shared through MainApplication
        private const val STATE_HIDDEN = 1
        private const val STATE_PANEL = 2
        private const val STATE_BAR = 3
    }
}
