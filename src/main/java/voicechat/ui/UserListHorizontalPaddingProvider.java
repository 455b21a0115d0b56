/*
 * Supplies the user list's horizontal padding in whole pixels, read from the dimension resource on
 * each call.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatUserListView;
import com.jaldavan.znca.R;

public final class UserListHorizontalPaddingProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VoiceChatUserListView view;
    
    public UserListHorizontalPaddingProvider(VoiceChatUserListView view) {
        super(0);
        this.view = view;
    }
    
    @Override
    public final Object invoke() {
        return this.view.getResources().getDimensionPixelSize(R.dimen.voice_chat_user_list_horizontal_padding);
    }
}
