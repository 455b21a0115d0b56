/*
 * Single back-navigation operation, obtained from the activity's generated component.
 */
package settings.support;

public interface SettingNavigation {
    void navigateBack();
}
