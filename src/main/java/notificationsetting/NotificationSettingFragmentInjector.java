/*
 * Cast from the fragment component by NotificationSettingFragmentBase on the first attach.
 */
package notificationsetting;

public interface NotificationSettingFragmentInjector {
    void injectNotificationSettingFragment();
}
