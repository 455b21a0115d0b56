/*
 * Dark mode setting: three rows (on, off, follow the system). The choice is stored as the display
 * mode category MainApplication reads at start (storage.DisplayModeCategory) and applied at once
 * through AppCompatDelegate. The rows go through the app's click routers, each guarded by the
 * screen's UI interlock.
 */
package com.jaldavan.coral.ui.setting.dark_mode

import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import app.databinding.DarkModeSettingBinding
import app.storage.PreferenceStorage
import app.ui.Debouncer
import app.ui.click.ViewClickDispatcher
import com.jaldavan.coral.core.platform.firebase.CAScreen
import com.jaldavan.znca.R
import settingbase.DarkModeSettingFragmentBase
import storage.DisplayModeCategory

class DarkModeSettingFragment : DarkModeSettingFragmentBase() {
    lateinit var binding: DarkModeSettingBinding

    /** The UI interlock, injected by the fragment component under this name. */
    lateinit var settingsHelper: Debouncer

    val appUiInterlock: Debouncer
        get() = settingsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dark_mode_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navigationBar.setOnLeftButtonClickListener(ViewClickDispatcher(12, this))
        // second = on, first = off, third = follow the system (the layout's row order)
        binding.secondOption.setOnClickListener(app.feedback.ClickDispatcher(8, this))
        binding.firstOption.setOnClickListener(ra.ClickDispatcher(6, this))
        binding.thirdOption.setOnClickListener(ui.listeners.ClickHandler(12, this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.Companion.logFragmentScreen(this, CAScreen.Screen(26))
        checkRadio(PreferenceStorage.getLastDisplayModeCategory())
    }

    private fun checkRadio(category: Int) {
        val selected: RadioButton = when (category) {
            DisplayModeCategory.DARK_MODE -> binding.secondRadio
            DisplayModeCategory.LIGHT_MODE -> binding.firstRadio
            else -> binding.thirdRadio
        }
        for (radio in listOf(binding.firstRadio, binding.secondRadio, binding.thirdRadio)) {
            radio.isChecked = radio == selected
        }
    }

    /** Stores the category, shows it checked and applies the matching night mode. */
    fun select(category: Int, nightMode: Int, label: String) {
        AnalyticsTracker.Companion.logEvent(AnalyticsEvent.TapDarkModeSettingEvent(label))
        PreferenceStorage.setLastDisplayModeCategory(category)
        checkRadio(category)
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    class DarkModeOnSelectAction(private val fragment: DarkModeSettingFragment) : () -> Unit {
        override fun invoke() =
            fragment.select(DisplayModeCategory.DARK_MODE, AppCompatDelegate.MODE_NIGHT_YES, "on")
    }

    class DarkModeOffSelectAction(private val fragment: DarkModeSettingFragment) : () -> Unit {
        override fun invoke() =
            fragment.select(DisplayModeCategory.LIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO, "off")
    }

    class SelectSystemModeAction(private val fragment: DarkModeSettingFragment) : () -> Unit {
        override fun invoke() =
            fragment.select(DisplayModeCategory.FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, "system")
    }
}
