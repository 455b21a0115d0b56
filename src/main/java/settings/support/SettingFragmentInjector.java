/*
 * Injection entry point obtained from the fragment's generated component during onAttach.
 */
package settings.support;

import com.jaldavan.coral.ui.setting.SettingFragment;

public interface SettingFragmentInjector {
    void inject(SettingFragment settingFragment);
}
