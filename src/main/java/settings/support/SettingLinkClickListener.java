/*
 * Click handler for a third group of settings rows, with behaviour picked by the index given at
 * construction. Indices 0, 1 and 3 open the dark-mode, online-presence and info screens through
 * the inline Debouncer guard. Index 2 runs the share-menu action with the tapped view, and any
 * other value runs the EULA action.
 */
package settings.support;

import android.view.View;

import androidx.activity.k_2;

import analytics.event.AnalyticsTracker;
import analytics.event.AnalyticsEvent;
import app.ui.Debouncer;

import com.jaldavan.coral.ui.setting.OpenEulaAction;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.ShowShareMenuAction;
import com.jaldavan.znca.R;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class SettingLinkClickListener implements View.OnClickListener {
    /**
     * Row selector; any value besides 0 to 3 reaches the default branch.
     */
    public final int index;
    public final SettingFragment fragment;

    public SettingLinkClickListener(SettingFragment settingFragment, int i) {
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
                // A tap proceeds only when pending moves from false to true. Because the reset
                // happens only after delayMillis, a double tap inside that window navigates once.
                if (appUiInterlock.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(4));
                    NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_darkModeSetting, null);
                    // Releases the lock once the delay has passed.
                    appUiInterlock.handler.postDelayed(new k_2(15, appUiInterlock), appUiInterlock.delayMillis);
                }
                return;
            case 1:
                Debouncer appUiInterlock2 = settingFragment.getAppUiInterlock();
                if (appUiInterlock2.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(3));
                    NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_selsaZaSetting, null);
                    appUiInterlock2.handler.postDelayed(new k_2(15, appUiInterlock2), appUiInterlock2.delayMillis);
                }
                return;
            case 2:
                // Unlike the other branches, this one passes the clicked view into the action it
                // runs.
                settingFragment.getAppUiInterlock().runIfIdle(new ShowShareMenuAction(settingFragment, view));
                return;
            case 3:
                Debouncer appUiInterlock4 = settingFragment.getAppUiInterlock();
                if (appUiInterlock4.pending.compareAndSet(false, true)) {
                    // Each destination logs its own TapSettingsItem value before navigating, so
                    // the event fires only for taps that pass the guard.
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(15));
                    NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_naInfo, null);
                    appUiInterlock4.handler.postDelayed(new k_2(15, appUiInterlock4), appUiInterlock4.delayMillis);
                }
                return;
            default:
                // Any other index, for example 4, goes through the debouncer's run method with the
                // EULA action.
                settingFragment.getAppUiInterlock().runIfIdle(new OpenEulaAction(settingFragment));
                return;
        }
    }
}
