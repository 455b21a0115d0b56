/*
 * Cast from the fragment component by BaseFragment on the first attach.
 */
package basefragment;

import com.jaldavan.coral.ui.setting.announcement.detail.AnnouncementDetailFragment;

public interface AnnouncementDetailFragmentInjector {
    void injectAnnouncementDetailFragment(AnnouncementDetailFragment fragment);
}
