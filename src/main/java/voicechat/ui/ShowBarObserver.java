package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the screen view model's barVisibility (VISIBLE while connecting or reconnecting) to the
 * connecting bar, then lets the member list take the room that is left.
 */
public final class ShowBarObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VoiceChatFragment fragment;

    public ShowBarObserver(VoiceChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Integer visibility = (Integer) obj;
        if (visibility != null && fragment.binding != null) {
            fragment.binding.connectingBar.setVisibility(visibility);
            VoiceChatFragment.adjustUserListHeight(fragment);
        }
        return Unit.INSTANCE;
    }
}
