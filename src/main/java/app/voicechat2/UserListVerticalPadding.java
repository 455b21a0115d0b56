package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatUserListView;

public final class UserListVerticalPadding extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    public final VoiceChatUserListView view;

    public UserListVerticalPadding(VoiceChatUserListView view) {
        super(0);
        this.view = view;
    }

    /**
     * Reads the vertical padding from resources on every call, as whole pixels.
     */
    @Override
    public final Integer invoke() {
        return (int)view.getResources().getDimensionPixelSize(com.jaldavan.znca.R.dimen.voice_chat_user_list_vertical_padding);
    }
}
