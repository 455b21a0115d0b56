/*
 * package app.setting;
 */
package app.setting;

import android.view.View;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import app.ui.Debouncer;
import com.jaldavan.coral.ui.setting.FeedbackClickAction;
import com.jaldavan.coral.ui.setting.LogoutClickAction;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.SupportClickAction;
import com.jaldavan.znca.R;
import core.Unit;
import navigation.AppServices;

// Handles clicks of several setting menu items, chosen by index.
public final class ConnectionMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 open screens, 2 is feedback, 3 is logout, and any
     * other value, such as 4 or -1, falls to support.
     */
    public final int actionIndex;
    public final SettingFragment fragment;

    public ConnectionMenuClickListener(SettingFragment fragment, int index) {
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
                // compareAndSet lets only the tap that flips pending from false to true go ahead;
                // a second tap while pending is still true does nothing, so one screen is not
                // pushed twice.
                if (appUiInterlock.pending.compareAndSet(false, true)) {
                    // Analytics item code 14 is sent before the navigation call.
                    AnalyticsTracker.Companion.send(new AnalyticsEvent.TapSettingsItemEvent(14));
                    AppServices.findNavController(settingFragment).navigate(R.id.action_setting_to_bluetoothConnectPermissionSetting, null);
                    Unit unit = Unit.INSTANCE;
                    // Schedules a runnable built with this debouncer after its delayMillis; this
                    // method itself never sets pending back to false.
                    appUiInterlock.handler.postDelayed(new androidx.activity.n_2(17, appUiInterlock), appUiInterlock.delayMillis);
                    break;
                }
                break;
            case 1:
                Debouncer appUiInterlock2 = settingFragment.getAppUiInterlock();
                if (appUiInterlock2.pending.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.send(new AnalyticsEvent.TapSettingsItemEvent(1));
                    AppServices.findNavController(settingFragment).navigate(R.id.action_setting_to_notificationSetting, null);
                    Unit unit = Unit.INSTANCE;
                    appUiInterlock2.handler.postDelayed(new androidx.activity.n_2(17, appUiInterlock2), appUiInterlock2.delayMillis);
                    break;
                }
                break;
            case 2:
                // Feedback handling is left to runOnce and FeedbackClickAction rather than done
                // inline.
                settingFragment.getAppUiInterlock().runOnce(new FeedbackClickAction(settingFragment));
                break;
            case 3:
                settingFragment.getAppUiInterlock().runOnce(new LogoutClickAction(settingFragment));
                break;
            default:
                settingFragment.getAppUiInterlock().runOnce(new SupportClickAction(settingFragment));
                break;
        }
    }
}
