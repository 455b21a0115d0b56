/*
 * Cast from the fragment component by DarkModeSettingFragmentBase on the first attach.
 */
package settingbase;

import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment;

public interface DarkModeSettingFragmentInjector {
    void injectDarkModeSettingFragment(DarkModeSettingFragment fragment);
}
