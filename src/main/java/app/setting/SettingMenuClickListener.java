/*
 * package app.setting;
 */
package app.setting;

import android.view.View;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import app.ui.Debouncer;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.UserIconLoadAction;
import com.jaldavan.znca.R;
import core.Unit;
import navigation.AppServices;

// Handles clicks of several setting menu items, chosen by index.
public final class SettingMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 is back, 1 is data usage, 2 is power saving, 3 is the user icon, and
     * any other value, such as 4, is voice chat.
     */
    public final int actionIndex;
    public final SettingFragment fragment;

    public SettingMenuClickListener(SettingFragment fragment, int index) {
        actionIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = actionIndex;
        SettingFragment settingFragment = fragment;
        switch (id) {
            case 0:
                SettingFragment.Companion companion = SettingFragment.Companion;
                // Back presses bypass the debouncer, so quick repeated taps each reach the
                // dispatcher.
                settingFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                Debouncer appUiInterlock = settingFragment.getAppUiInterlock();
                // Only the tap that sets pending from false to true navigates. Taps made while it
                // is still true are ignored.
                if (appUiInterlock.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.send(new AnalyticsEvent.TapSettingsItemEvent(11));
                    AppServices.findNavController(settingFragment).navigate(R.id.action_setting_to_dataUsageSetting, null);
                    Unit unit = Unit.INSTANCE;
                    // Schedules a runnable built with the debouncer after delayMillis. Nothing in
                    // this method resets pending.
                    appUiInterlock.handler.postDelayed(new androidx.activity.n_2(17, appUiInterlock), appUiInterlock.delayMillis);
                    break;
                }
                break;
            case 2:
                Debouncer appUiInterlock2 = settingFragment.getAppUiInterlock();
                if (appUiInterlock2.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.send(new AnalyticsEvent.TapSettingsItemEvent(5));
                    AppServices.findNavController(settingFragment).navigate(R.id.action_setting_to_powerSavingSetting, null);
                    Unit unit = Unit.INSTANCE;
                    appUiInterlock2.handler.postDelayed(new androidx.activity.n_2(17, appUiInterlock2), appUiInterlock2.delayMillis);
                    break;
                }
                break;
            case 3:
                // User icon handling is delegated to runOnce on the same debouncer.
                settingFragment.getAppUiInterlock().runOnce(new UserIconLoadAction(settingFragment));
                break;
            default:
                Debouncer appUiInterlock3 = settingFragment.getAppUiInterlock();
                // The default branch uses the same guard, so a pending navigation from any item
                // also blocks voice chat.
                if (appUiInterlock3.pending.compareAndSet(false, true)) {
                    // Analytics item code 2 is sent only when the guard is won.
                    AnalyticsTracker.Companion.send(new AnalyticsEvent.TapSettingsItemEvent(2));
                    AppServices.findNavController(settingFragment).navigate(R.id.action_setting_to_voiceChatSetting, null);
                    Unit unit = Unit.INSTANCE;
                    appUiInterlock3.handler.postDelayed(new androidx.activity.n_2(17, appUiInterlock3), appUiInterlock3.delayMillis);
                    break;
                }
                break;
        }
    }
}
