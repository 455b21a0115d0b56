/*
 * Menu item click listener whose target is chosen by the index given at construction. Index 7:
 * the settings screen's friend-code share menu (menu_friend_code_share): copy the friend-code URL
 * or save its QR image, each through the screen's UI interlock and the view model's first-use
 * alert.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.znca.R;

import settings.support.ShowFriendCodeQrAlertAction;
import settings.support.ShowFriendCodeUrlAlertAction;

public final class IndexedListener implements PopupMenu.OnMenuItemClickListener {
    public final int index;
    public final Object target;

    public IndexedListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (index != 7) {
            return false;
        }
        SettingFragment fragment = (SettingFragment) target;
        int id = item.getItemId();
        if (id == R.id.friend_code_share_copy_url) {
            fragment.getAppUiInterlock().runIfIdle(new ShowFriendCodeUrlAlertAction(fragment.getViewModel()));
            return true;
        }
        if (id == R.id.friend_code_share_save_qr) {
            fragment.getAppUiInterlock().runIfIdle(new ShowFriendCodeQrAlertAction(fragment.getViewModel()));
            return true;
        }
        return false;
    }
}
