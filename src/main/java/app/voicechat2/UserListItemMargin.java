/*
 * Supplier of the margin around each user list item. It reads a dimension resource with
 * getDimensionPixelSize, which gives whole pixels for the current display, and returns it as an
 * Integer.
 */
package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatUserListView;

public final class UserListItemMargin extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    public final VoiceChatUserListView view;

    public UserListItemMargin(VoiceChatUserListView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Integer invoke() {
        return (int)view.getResources().getDimensionPixelSize(com.jaldavan.znca.R.dimen.voice_chat_user_list_item_margin);
    }
}
