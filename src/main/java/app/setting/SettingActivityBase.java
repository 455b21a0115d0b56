/*
 * package app.setting;
 */
package app.setting;

import com.jaldavan.coral.ui.setting.SettingActivity;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

public abstract class SettingActivityBase extends VoiceChatBaseActivity {
    /**
     * Becomes true on the first injectActivity call, so later calls do nothing.
     */
    public boolean navigating = false;

    public SettingActivityBase() {
        super(false);
        // Registered in the constructor so that injection runs when a context becomes available,
        // before the activity uses its dependencies.
        addOnContextAvailableListener(new InjectActivityListener((SettingActivity) this));
    }

    @Override
    public final void injectActivity() {
        if (!navigating) {
            navigating = true;
            Navigable navigable = (Navigable) generatedComponent();
            SettingActivity activity = (SettingActivity) this;
            navigable.navigate();
        }
    }
}
