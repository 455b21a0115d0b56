/*
 * Cast from the fragment component by AnnouncementListFragmentBase on the first attach.
 */
package settingbase;

public interface AnnouncementListFragmentInjector {
    void injectAnnouncementListFragment();
}
