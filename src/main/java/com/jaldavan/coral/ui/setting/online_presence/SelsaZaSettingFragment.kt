/*
 * Shows and edits the online presence permission with three radio buttons. onCreateView seeds the
 * view model's LiveData with an invalid permission and a hidden state, wires the clicks, attaches
 * observers, then calls resetSelection to clear the buttons and launch getPermissions. When a
 * permission arrives, its presence string is mapped to a level that is stored in permissionLevel,
 * and the matching button is checked. updatePermission sends that stored level as the old value,
 * so a click only carries the current level after a permission has been observed. Update errors
 * restart appUiInterlock's timer and open an error dialog.
 */
package com.jaldavan.coral.ui.setting.online_presence

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.databinding.FragmentOnlinePresenceSettingBinding
import androidx.databinding.DataBindingUtil
import analytics.event.AnalyticsTracker
import analytics.event.AnalyticsEvent
import app.ui.Debouncer
import com.jaldavan.coral.core.entity.Permission
import com.jaldavan.coral.core.platform.firebase.CAScreen
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.znca.R
import kotlinx.coroutines.launch
import selsaza.tasks.GetPermissionsCoroutine
import selsaza.tasks.UpdatePermissionsCoroutine
import app.settings.ui.BaseHiltFragment as BaseSettingFragment

/**
 * Presence setting fragment
 *
 */
class SelsaZaSettingFragment : BaseSettingFragment() {

    /**
     * View donamic data binding
     */
    lateinit var binding: FragmentOnlinePresenceSettingBinding

    /**
     * The value of permission level
     */
    var permissionLevel: Permission.PermissionLevel = Permission.PermissionLevel.Invalid

    /**
     * This must be assigned before an update error arrives, because the error observer passes it
     * to Debouncer.restartTimer, and reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUiInterlock: Debouncer

    /**
     * This is filled in onCreateView in Friends, FavoriteFriends, NoOne order, and
     * checkSingleRadioButton and resetSelection loop over it.
     */
    val radioButtons = ArrayList<RadioButton>()

    private val viewModel: SelsaZaSettingViewModel by viewModels()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_presence_setting, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // Start from an invalid permission with everything hidden until loading finishes
        val model = viewModel
        // The presence "INVALID" matches no branch in the permission observer, so no button is
        // checked and permissionLevel keeps its value until a real permission loads.
        model.permission.value = Permission(Permission.PresencePermission("INVALID"), "etag")
        model._showProgress.value = false
        model._iconVisible.value = false
        model._contentsVisible.value = true
        model.statusVisibility.value = View.GONE

        radioButtons.clear()
        radioButtons.add(binding.radioSelsaZaFriends)
        radioButtons.add(binding.radioSelsaZaFavoriteFriends)
        radioButtons.add(binding.radioSelsaZaNoOne)
        // Each click sends the stored permissionLevel as the old level and a fixed level as the
        // new one; for example, with FRIENDS loaded, a friendsRow click calls
        // updatePermission(Friends, Friends).
        binding.friendsRow.setOnClickListener {
            updatePermission(this, Permission.PermissionLevel.Friends)
        }
        binding.helpLink.setOnClickListener {
            updatePermission(this, Permission.PermissionLevel.FavoriteFriends)
        }
        binding.learnMoreLink.setOnClickListener {
            updatePermission(this, Permission.PermissionLevel.NoOne)
        }
        binding.toolbar.setOnLeftButtonClickListener {
            findNavController().popBackStack()
        }
        /**
         * Performs different UI display processing at loading complete.
         */
        viewModel.contentsVisible.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                binding.onlineStatusContents.visibility = View.GONE
            } else {
                val contents = binding.onlineStatusContents
                val fadeDuration = resources.getInteger(R.integer.time_short).toLong()
                if (contents.visibility != View.VISIBLE) {
                    // The transition must begin before the visibility change on the next line so
                    // that the parent animates that change.
                    TransitionManager.beginDelayedTransition(
                        contents.parent as ViewGroup,
                        Fade(Fade.IN).apply {
                            setDuration(fadeDuration)
                        }
                    )
                    contents.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Show/hide Icon
         */
        viewModel.iconVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.onlineStatusIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.onlineStatusIconRow.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            if (show) {
                CoralDialogHelper.Companion.showLoading(parentFragmentManager)
            } else {
                CoralDialogHelper.Companion.dismissLoadingDelayed(parentFragmentManager)
            }
        }
        // If getContentIfNotHandled returns null, nothing is shown; only a non-null exception
        // restarts the timer and shows the dialog built from it.
        viewModel.updateError.observe(viewLifecycleOwner) { event ->
            val exception = event.getContentIfNotHandled()
            if (exception != null) {
                Debouncer.restartTimer(appUiInterlock)
                CoralDialogHelper.Companion.showErrorDialog(
                    parentFragmentManager,
                    ErrorDialogs.ErrorDialogFactory.create(
                        exception, requireContext(),
                        { resetSelection() }
                    ),
                    25
                )
            }
        }

        /**
         * Performs processing according to the acquired setting value.
         */
        viewModel.permission.observe(viewLifecycleOwner) {
            // "SELF" maps to NoOne. Any other string, including the seeded "INVALID", leaves
            // permissionLevel and the buttons unchanged.
            val presenceSetting = it.permissions.presence
            when (presenceSetting) {
                "FRIENDS" -> {
                    permissionLevel = Permission.PermissionLevel.Friends
                    updateRadio(
                        binding.radioSelsaZaFriends
                    )
                }
                "FAVORITE_FRIENDS" -> {
                    permissionLevel = Permission.PermissionLevel.FavoriteFriends
                    updateRadio(
                        binding.radioSelsaZaFavoriteFriends
                    )
                }
                "SELF" -> {
                    permissionLevel = Permission.PermissionLevel.NoOne
                    updateRadio(
                        binding.radioSelsaZaNoOne
                    )
                }
            }
        }

        // Retry repeats the full reload: it clears the buttons, hides the status and contents, and
        // fetches again.
        binding.statusToggleRow.retryButton.setOnClickListener {
            resetSelection()
        }

        // The first load starts only after every observer is attached, so the loaded values reach
        // all of them.
        resetSelection()
        return binding.root
    }

    private fun updateRadio(radioButton: RadioButton) {
        // Exactly the given button ends up checked; a button not in radioButtons would leave all
        // three unchecked.
        checkSingleRadioButton(fragment = this, radioButton = radioButton)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loading dialog is hidden after the superclass call, whatever showProgress last
        // emitted.
        CoralDialogHelper.Companion.dismissLoadingDelayed(parentFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged after the superclass call.
        AnalyticsTracker.Companion.logFragmentScreen(this, CAScreen.Screen(25))
    }

    fun resetSelection() {
        // Unchecking first keeps the old choice from showing while getPermissions runs; the
        // permission observer checks one button again when the result arrives.
        for (button in radioButtons) {
            button.isChecked = false
        }

        // hides the status and the contents, then reloads the permissions
        viewModel.statusVisibility.value = View.GONE
        binding.onlineStatusContents.visibility = View.GONE
        val model = viewModel
        // The load runs in viewModelScope, so its lifetime follows the view model rather than this
        // view.
        model.viewModelScope.launch {
            GetPermissionsCoroutine(model)()
        }
    }

    /** The level last loaded, read by the click routers' presence branches. */
    val currentPermission: Permission.PermissionLevel
        get() = permissionLevel

    /** The interlock the click routers guard their presence branches with. */
    fun getInterlock(): Debouncer = appUiInterlock

    fun checkRadioButton(radioButton: RadioButton) = updateRadio(radioButton)

    fun updatePermission(level: Permission.PermissionLevel) = updatePermission(this, level)

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun checkRadioButton(fragment: SelsaZaSettingFragment, radioButton: RadioButton) =
            checkSingleRadioButton(fragment, radioButton)

        @JvmStatic
        fun updatePermission(
            fragment: SelsaZaSettingFragment,
            level: Permission.PermissionLevel
        ) {
            // The event is logged, and permissionLevel is read before the launch, so the old level
            // sent is the one at click time even if a reload changes it later.
            AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(30))
            val model = fragment.viewModel
            val from = fragment.permissionLevel
            model.viewModelScope.launch {
                UpdatePermissionsCoroutine(model, from, level)()
            }
        }

        private fun checkSingleRadioButton(
            fragment: SelsaZaSettingFragment,
            radioButton: RadioButton
        ) {
            for (button in fragment.radioButtons) {
                // Comparing each button with the target keeps at most one checked at a time.
                button.isChecked = button == radioButton
            }
        }

    }
}
