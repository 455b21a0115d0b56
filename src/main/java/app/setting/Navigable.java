/*
 * Activity-level injection entry, triggered once per SettingActivityBase instance.
 */
package app.setting;

public interface Navigable {
    void navigate();
}
