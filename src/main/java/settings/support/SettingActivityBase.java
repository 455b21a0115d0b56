/*
 * Base for the settings activity: it registers a close listener at construction and routes goBack
 * to the component's navigateBack, at most once per instance.
 */
package settings.support;

import com.jaldavan.coral.ui.setting.SettingActivity;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

public abstract class SettingActivityBase extends VoiceChatAcceptableActivity {
    public boolean handled = false;

    public SettingActivityBase() {
        super(false);
        addCloseListener(new SettingBackCallback((SettingActivity) this));
    }

    @Override
    public final void goBack() {
        // Runs only once per activity instance.
        if (!this.handled) {
            this.handled = true;
            // The generated component provides the SettingNavigation that performs the actual back
            // step.
            SettingNavigation settingNavigation = (SettingNavigation) generatedComponent();
            SettingActivity settingActivity = (SettingActivity) this;
            settingNavigation.navigateBack();
        }
    }
}
