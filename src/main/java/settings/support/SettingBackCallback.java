/*
 * Close listener that forwards a close event to the owning activity's goBack, so closing and back
 * navigation share one path.
 */
package settings.support;

import com.jaldavan.coral.ui.setting.SettingActivity;

import listeners.CloseListener;

public final class SettingBackCallback implements CloseListener {
    public final SettingActivityBase activity;

    public SettingBackCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // listeners.CloseListener
    public final void onClose() {
        this.activity.goBack();
    }
}
