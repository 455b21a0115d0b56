package app.setting;

import com.jaldavan.coral.ui.setting.SettingActivity;

import contextaware.ContextAvailableListener;

/**
 * Forwards the context-available callback to injectActivity on the activity it was built with.
 */
public final class InjectActivityListener implements ContextAvailableListener {
    public final SettingActivityBase activity;

    @Override
    public final void onContextAvailable() {
        activity.injectActivity();
    }

    public InjectActivityListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }
}
