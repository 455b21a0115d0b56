/*
 * package app.setting;
 */
package app.setting;

import android.view.View;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import app.ui.Debouncer;
import com.jaldavan.coral.ui.setting.EulaClickAction;
import com.jaldavan.coral.ui.setting.FriendCodeShareMenuAction;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.znca.R;
import core.Unit;
import navigation.AppServices;

// Handles clicks of several setting menu items, chosen by index.
public final class DisplayMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 is dark mode, 1 is selsaZa, 2 is the friend code share menu, 3 is
     * naInfo, and any other value is the EULA.
     */
    public final int actionIndex;
    public final SettingFragment fragment;

    public DisplayMenuClickListener(SettingFragment fragment, int index) {
        actionIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = actionIndex;
        SettingFragment settingFragment = fragment;
        switch (id) {
            case 0:
                Debouncer appUiInterlock = settingFragment.getAppUiInterlock();
                // Only the tap that changes pending from false to true navigates, so repeated taps
                // before the flag is cleared elsewhere are ignored.
                if (appUiInterlock.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.send(new AnalyticsEvent.TapSettingsItemEvent(4));
                    AppServices.findNavController(settingFragment).navigate(R.id.action_setting_to_darkModeSetting, null);
                    Unit unit = Unit.INSTANCE;
                    // Schedules a runnable built with the debouncer after delayMillis; pending
                    // stays true until something else clears it.
                    appUiInterlock.handler.postDelayed(new androidx.activity.n_2(17, appUiInterlock), appUiInterlock.delayMillis);
                    break;
                }
                break;
            case 1:
                Debouncer appUiInterlock2 = settingFragment.getAppUiInterlock();
                if (appUiInterlock2.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.send(new AnalyticsEvent.TapSettingsItemEvent(3));
                    AppServices.findNavController(settingFragment).navigate(R.id.action_setting_to_selsaZaSetting, null);
                    Unit unit = Unit.INSTANCE;
                    appUiInterlock2.handler.postDelayed(new androidx.activity.n_2(17, appUiInterlock2), appUiInterlock2.delayMillis);
                    break;
                }
                break;
            case 2:
                // The clicked view is passed along as well as the fragment, so the share menu
                // action has the view it was opened from.
                settingFragment.getAppUiInterlock().runOnce(new FriendCodeShareMenuAction(settingFragment, view));
                break;
            case 3:
                Debouncer appUiInterlock3 = settingFragment.getAppUiInterlock();
                // The third inline guard reads the same shared debouncer, so a pending navigation
                // from any item blocks this one too.
                if (appUiInterlock3.pending.compareAndSet(false, true)) {
                    // Analytics item code 15 is sent only when the guard is won.
                    AnalyticsTracker.Companion.send(new AnalyticsEvent.TapSettingsItemEvent(15));
                    AppServices.findNavController(settingFragment).navigate(R.id.action_setting_to_naInfo, null);
                    Unit unit = Unit.INSTANCE;
                    appUiInterlock3.handler.postDelayed(new androidx.activity.n_2(17, appUiInterlock3), appUiInterlock3.delayMillis);
                    break;
                }
                break;
            default:
                settingFragment.getAppUiInterlock().runOnce(new EulaClickAction(settingFragment));
                break;
        }
    }
}
