/*
 * Cast from the fragment component by BaseSettingFragment on the first attach.
 */
package settingbase;

public interface PowerSavingSettingFragmentInjector {
    void injectPowerSavingSettingFragment();
}
