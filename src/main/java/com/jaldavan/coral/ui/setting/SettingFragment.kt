/*
 * Builds the settings screen and connects its data-bound layout, view model and dialogs. The
 * layout is inflated in onCreateView, which hands the fragment and the view model to the binding
 * and then subscribes to the view model's event streams. Those events open information, error and
 * titled dialogs, a friend-code dialog, a snackbar or a permission request. onResume refreshes the
 * account-derived fields from AccountModel every time the screen returns. A back-press callback
 * registered in onAttach runs a view-model use case before the normal back navigation proceeds.
 */
package com.jaldavan.coral.ui.setting

import app.account2.AccountModel
import analytics.event.AnalyticsTracker
import analytics.event.AnalyticsEvent
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.account.AnnouncementModel
import com.jaldavan.coral.core.platform.firebase.CAScreen
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel
import com.jaldavan.znca.R
import app.friendcode.ui.SettingBindingBase
import loadingdialog.LogoutDialogFragment
import dialog.DialogState
import loadingdialog.OsSettingInstructionDialog
import errors.ActivityLaunchException
import event.Event2
import settings.support.LogoutAction
import app.setting.SettingClickListener as SettingActionClickListener
import app.setting.SettingFragmentBase
import settings.support.SettingLinkClickListener
import settings.support.SettingNavClickListener
import settings.support.SettingSubMenuClickListener
import app.ui.Debouncer
import app.ui.PermissionRequester
import app.ui.ViewExtensionsKt.pxToSp
import app.ui.SnackbarKt.showSnackbar
import kotlin.math.floor
import kotlin.math.max

class SettingFragment : SettingFragmentBase() {
    lateinit var binding: SettingBindingBase

    val viewModel: SettingViewModel by viewModels()

    private val voiceChatViewModel: VoiceChatAcceptableActivityViewModel by activityViewModels()

    lateinit var appUiInterlock: Debouncer

    @JvmField val logoutRequestKey = "LogoutDialogFragmentResultRequestKeyFromSetting"

    private val permissionRequester = PermissionRequester(this)

    private val friendCodeDialogTag =
        OsSettingInstructionDialog::class.java.simpleName + "SettingFragment" + null

    /**
     * Built on first use. The launcher and the child-fragment result listener, registered for
     * each view in onCreateView, share one tag string, so results from the dialog are routed back
     * into launcher.onFragmentResult.
     */
    private val friendCodeDialog by lazy {
        OsSettingInstructionDialog.Builder(null, this, friendCodeDialogTag)
    }

    /**
     * Each listener is created lazily with a fixed integer argument and exposed publicly. Because
     * binding.fragment is set to this fragment, the inflated binding can reach these properties.
     */
    val interlock: SettingActionClickListener by lazy { SettingActionClickListener(this, 2) }

    val appVersion: SettingLinkClickListener by lazy { SettingLinkClickListener(this, 2) }

    val sourceLicense: SettingSubMenuClickListener by lazy { SettingSubMenuClickListener(this, 3) }

    val privacyPolicy: SettingSubMenuClickListener by lazy { SettingSubMenuClickListener(this, 4) }

    val terms: SettingLinkClickListener by lazy { SettingLinkClickListener(this, 4) }

    val help: SettingActionClickListener by lazy { SettingActionClickListener(this, 4) }

    val feedback: SettingActionClickListener by lazy { SettingActionClickListener(this, 3) }

    val account: SettingSubMenuClickListener by lazy { SettingSubMenuClickListener(this, 2) }

    val friendCode: SettingLinkClickListener by lazy { SettingLinkClickListener(this, 3) }

    val logout: SettingSubMenuClickListener by lazy { SettingSubMenuClickListener(this, 1) }

    val notification: SettingNavClickListener by lazy { SettingNavClickListener(this, 4) }

    val camera: SettingLinkClickListener by lazy { SettingLinkClickListener(this, 1) }

    val delete: SettingActionClickListener by lazy { SettingActionClickListener(this, 1) }

    val share: SettingNavClickListener by lazy { SettingNavClickListener(this, 2) }

    val reset: SettingActionClickListener by lazy { SettingActionClickListener(this, 0) }

    val voiceChat: SettingNavClickListener by lazy { SettingNavClickListener(this, 1) }

    val sound: SettingLinkClickListener by lazy { SettingLinkClickListener(this, 0) }

    val debug: SettingNavClickListener by lazy { SettingNavClickListener(this, 3) }

    val version: SettingSubMenuClickListener by lazy { SettingSubMenuClickListener(this, 0) }

    /**
     * [Fragment]
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback disables itself before re-dispatching the back press. Without this,
        // onBackPressed would call this same callback again and recurse. Once the dispatcher has
        // handled the press normally, the callback re-enables itself for the next one.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                viewModel.topScreenDataUseCase.invoke()
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
        // Passing the fragment as the lifecycle owner ties the callback to this fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SettingBindingBase.inflate(inflater, container, false)

        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.header.setOnLeftButtonClickListener(SettingNavClickListener(this, 0))

        // The dialog reports back through the child fragment manager under the same tag
        childFragmentManager.setFragmentResultListener(
            friendCodeDialogTag,
            viewLifecycleOwner,
            FragmentResultListener { requestKey, result -> friendCodeDialog.onFragmentResult(requestKey, result) },
        )

        // The logout dialog returns its choice under the "RESULT" key. Only ON_OK_BUTTON logs the
        // analytics event and runs LogoutAction through the view model's interlock; every other
        // result is ignored.
        setFragmentResultListener(logoutRequestKey) { _, bundle ->
            val result = bundle.getSerializable("RESULT") as LogoutDialogFragment.LogoutButton
            if (result == LogoutDialogFragment.LogoutButton.ON_OK_BUTTON) {
                AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(21))
                appUiInterlock.execute(LogoutAction(viewModel))
            }
        }

        // postValue hands the value to the main thread asynchronously, so observers see it after
        // onCreateView has returned rather than immediately.
        if (@Suppress("Detekt.MagicNumber") Build.VERSION.SDK_INT < 29) {
            viewModel.badgeCount.postValue(8)
        } else {
            viewModel.badgeCount.postValue(0)
        }

        // Each update event asks for WRITE_EXTERNAL_STORAGE and passes PushToggleAction as the
        // follow-up for the permission result.
        Event2.observeEvent(viewModel.updateUseCase.imageSaver.results, viewLifecycleOwner) {
            permissionRequester.requestPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PushToggleAction(this),
            )
        }

        Event2.observeEvent(viewModel.dismissEvent, viewLifecycleOwner) {
            friendCodeDialog.show(CoralRoundedButton.Priority.PrimaryRed, null)
        }

        // The event carries a string resource id, which is resolved with getString and shown in a
        // single-button information dialog whose OK action does nothing.
        Event2.observeEvent(viewModel.snackbarEvent, viewLifecycleOwner) {
            CoralDialogHelper.Companion.showInformationDialog(
                parentFragmentManager,
                CoralInformationDialogFragment.Config(
                    getString(it),
                    getString(R.string.Error_Dialog_Button_Close),
                    CoralRoundedButton.Priority.PrimaryRed,
                    EmptyAction.INSTANCE,
                ),
                true,
            )
        }

        Event2.observeEvent(viewModel.dialogEvent, viewLifecycleOwner) {
            CoralDialogHelper.Companion.showErrorDialog(
                parentFragmentManager,
                ErrorDialogs.ErrorDialogFactory.create(it, requireContext(), null),
                4,
            )
        }

        // A null content leaves the dialog host unchanged. Show displays the host, and any other
        // visibility dismisses it.
        viewModel.eventFlow.observe(viewLifecycleOwner) {
            val state = it.getContent()
            if (state != null) {
                if (state == DialogState.Visibility.Show) {
                    CoralDialogHelper.Companion.showLoading(parentFragmentManager)
                } else {
                    CoralDialogHelper.Companion.dismissLoadingDelayed(parentFragmentManager)
                }
            }
        }

        // Title, message and button text all come from the event object, resolved against the
        // current context. The OK button is bound to an AlertOkAction that wraps the same event.
        Event2.observeEvent(viewModel.navigationEvent, viewLifecycleOwner) {
            CoralDialogHelper.Companion.showInformationWithTitleDialog(
                parentFragmentManager,
                CoralInformationWithTitleDialogFragment.Config(
                    it.getTitle(requireContext()),
                    it.getMessage(requireContext()),
                    it.getButtonText(requireContext()),
                    CoralRoundedButton.Priority.PrimaryRed,
                    OnClickOkReference(it),
                ),
                true,
            )
        }

        // The snackbar is anchored to the friend-code share button, so that view must exist in the
        // layout.
        Event2.observeEvent(viewModel.toastEvent, viewLifecycleOwner) {
            showSnackbar(this, binding.buttonFriendCodeShare, getString(it), false)
        }
        // Shrinks the title one sp at a time until it fits on a single line
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs after every layout pass. A line count of 0 means the text has not been laid
                // out yet, so the listener waits for the next pass. The listener removes itself
                // once the title fits on one line, or once the size can shrink no further.
                override fun onGlobalLayout() {
                    val lineCount = binding.titleText.lineCount
                    if (lineCount != 0) {
                        if (lineCount != 1) {
                            // textSize is read in pixels and written in sp, so it is converted
                            // first. For example, a two-line title at 20sp floors to 20 and is set
                            // to 19sp. That triggers another layout, and the loop repeats until
                            // one line remains or the size reaches 1sp.
                            val sp = floor(pxToSp(requireContext(), binding.titleText.textSize))
                            if (1 >= sp) {
                                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            } else {
                                binding.titleText.textSize = max(sp - 1, 1f)
                            }
                        } else {
                            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            },
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.Companion.logFragmentScreen(this, CAScreen.Screen(4))

        // These fields are reassigned on every resume, so account changes made on other screens
        // appear when the user returns. Null values from AccountModel pass through as null, except
        // where they are concatenated into strings.
        with(viewModel) {
            isLoading.value = @Suppress("Detekt.MagicNumber") Build.VERSION.SDK_INT >= 31
            userName.value = "2.9.0"
            userIconUrl.value = AccountModel.getInstance().loadSavedCoralUser()?.imageUri
            friendCode.value = AccountModel.getInstance().loadSavedCoralUser()?.name
            nickname.value = AccountModel.getInstance().getUser()?.nickname
            accountId.value = AccountModel.getInstance().getUser()?.id
            // For an example code "1234-5678-9012", title becomes "SW-1234-5678-9012" and
            // errorMessage becomes "SW - 1234 - 5678 - 9012", because each hyphen is padded with
            // spaces.
            title = "SW-" + AccountModel.getInstance().loadSavedCoralUser()?.links?.friendCode?.friendCodeId
            errorMessage.value = title.replace("-", " - ")
        }

        voiceChatViewModel.actionSource.post(
            VoiceChatAcceptableActivityViewModel.VoiceChatAction.ADJUST_LAYOUT_HEIGHT,
        )

        // INVISIBLE rather than GONE keeps the section's space in the layout, so the rest of the
        // screen does not shift when availability changes.
        binding.debugSection.visibility = if (AnnouncementModel.hasUnreadAnnouncements()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Inside with(requireContext()), this refers to the Context, so the fragment's
     * parentFragmentManager is captured first under an explicit label.
     */
    fun openUri(uri: Uri): Unit = with(requireContext()) {
        val fragmentManager = this@SettingFragment.parentFragmentManager
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                ).apply {
                    data = uri
                    // FLAG_ACTIVITY_NEW_TASK starts the viewer as its own task, launched from the
                    // context rather than from the fragment.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
            )
        } catch (e: ActivityNotFoundException) {
            CoralDialogHelper.Companion.showErrorDialog(
                fragmentManager,
                ErrorDialogs.ErrorDialogFactory.create(ActivityLaunchException(), this@with, null),
                4,
            )
        }
    }

    companion object {
        /** Java actions open a page through the fragment they hold. */
        @JvmStatic
        fun openUri(fragment: SettingFragment, uri: Uri) = fragment.openUri(uri)
    }

    val settingViewModel: SettingViewModel
        get() = viewModel
}
