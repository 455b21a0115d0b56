/*
 * Click handler for a second group of settings rows, with behaviour selected by the index given at
 * construction. Indices 0 and 1 open the Bluetooth-permission and notification screens behind the
 * fragment's Debouncer. Index 2, index 3 and any other value pass the feedback, logout-dialog and
 * support-page actions to the debouncer's run method.
 */
package settings.support;

import android.view.View;

import androidx.activity.k_2;

import analytics.event.AnalyticsTracker;
import analytics.event.AnalyticsEvent;
import app.ui.Debouncer;

import com.jaldavan.coral.ui.setting.OpenFeedbackAction;
import com.jaldavan.coral.ui.setting.OpenSupportPageAction;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.ShowLogoutDialogAction;
import com.jaldavan.znca.R;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class SettingSubMenuClickListener implements View.OnClickListener {
    /**
     * Row selector; 2 and 3 are matched exactly, and every other value outside 0 to 3 opens the
     * support page.
     */
    public final int index;
    public final SettingFragment fragment;

    public SettingSubMenuClickListener(SettingFragment settingFragment, int i) {
        this.index = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SettingFragment settingFragment = this.fragment;
        switch (i) {
            case 0:
                Debouncer appUiInterlock = settingFragment.getAppUiInterlock();
                // Only the tap that flips pending from false to true logs the event and navigates.
                // Taps arriving before the delayed release are ignored, so one burst of taps
                // pushes one destination.
                if (appUiInterlock.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(14));
                    NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_bluetoothConnectPermissionSetting, null);
                    // Releases the lock once the delay has passed.
                    appUiInterlock.handler.postDelayed(new k_2(15, appUiInterlock), appUiInterlock.delayMillis);
                }
                return;
            case 1:
                Debouncer appUiInterlock2 = settingFragment.getAppUiInterlock();
                if (appUiInterlock2.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(1));
                    NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_notificationSetting, null);
                    // As for index 0, the release is scheduled after navigating, so pending stays
                    // true for delayMillis following the screen change.
                    appUiInterlock2.handler.postDelayed(new k_2(15, appUiInterlock2), appUiInterlock2.delayMillis);
                }
                return;
            case 2:
                settingFragment.getAppUiInterlock().runIfIdle(new OpenFeedbackAction(settingFragment));
                return;
            case 3:
                settingFragment.getAppUiInterlock().runIfIdle(new ShowLogoutDialogAction(settingFragment));
                return;
            default:
                // Default branch: for example, index 4 lands here and opens the support page.
                settingFragment.getAppUiInterlock().runIfIdle(new OpenSupportPageAction(settingFragment));
                return;
        }
    }
}
