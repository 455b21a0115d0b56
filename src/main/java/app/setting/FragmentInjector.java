/*
 * Injection target that receives a SettingFragment once its component exists.
 */
package app.setting;

import com.jaldavan.coral.ui.setting.SettingFragment;

public interface FragmentInjector {
    void injectFragment(SettingFragment settingFragment);
}
