/*
 * Click handler for settings rows: one class serves several rows, and the index fixed at
 * construction picks the behaviour. Index 0 goes back immediately, 1 and 2 open sub-settings
 * screens, 3 starts the profile-share action, and any other value opens voice-chat settings. The
 * navigating branches use the fragment's Debouncer, so rapid repeat taps cannot push the same
 * destination twice.
 */
package settings.support;

import android.view.View;

import androidx.activity.k_2;

import analytics.event.AnalyticsTracker;
import analytics.event.AnalyticsEvent;
import app.ui.Debouncer;

import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.ShareProfileAction;
import com.jaldavan.znca.R;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class SettingNavClickListener implements View.OnClickListener {
    /**
     * Chosen row; values outside 0 to 3, such as 4 or -1, fall to the default branch.
     */
    public final int index;
    public final SettingFragment fragment;

    public SettingNavClickListener(SettingFragment settingFragment, int i) {
        this.index = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SettingFragment settingFragment = this.fragment;
        switch (i) {
            case 0:
                SettingFragment.Companion companion = SettingFragment.Companion;
                // Back navigation bypasses the debouncer, so every tap reaches navigateBack.
                settingFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Debouncer appUiInterlock = settingFragment.getAppUiInterlock();
                // compareAndSet succeeds only when no tap is pending. The first tap flips pending
                // to true and proceeds, and later taps see true and are dropped until the posted
                // release runs after delayMillis.
                if (appUiInterlock.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(11));
                    NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_dataUsageSetting, null);
                    // Releases the lock once the delay has passed.
                    appUiInterlock.handler.postDelayed(new k_2(15, appUiInterlock), appUiInterlock.delayMillis);
                }
                return;
            case 2:
                Debouncer appUiInterlock2 = settingFragment.getAppUiInterlock();
                if (appUiInterlock2.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(5));
                    NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_powerSavingSetting, null);
                    appUiInterlock2.handler.postDelayed(new k_2(15, appUiInterlock2), appUiInterlock2.delayMillis);
                }
                return;
            case 3:
                // The share action is passed to the debouncer's run method instead of being
                // guarded inline.
                settingFragment.getAppUiInterlock().runIfIdle(new ShareProfileAction(settingFragment));
                return;
            default:
                // Same guard, log and navigate sequence as indices 1 and 2, here for the
                // voice-chat destination.
                Debouncer appUiInterlock4 = settingFragment.getAppUiInterlock();
                if (appUiInterlock4.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(2));
                    NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_voiceChatSetting, null);
                    appUiInterlock4.handler.postDelayed(new k_2(15, appUiInterlock4), appUiInterlock4.delayMillis);
                }
                return;
        }
    }
}
