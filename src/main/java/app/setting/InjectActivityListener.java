/*
 * Bridges the activity's context-available callback to its one-time activity injection.
 */
package app.setting;

import com.jaldavan.coral.ui.setting.SettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectActivityListener implements OnContextAvailableListener {
    public final SettingActivityBase activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Fires once a context exists, so injection can use the generated component.
        activity.injectActivity();
    }

    public InjectActivityListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }
}
