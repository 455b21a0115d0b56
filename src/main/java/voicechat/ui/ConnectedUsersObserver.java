package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the list of members actually changes (participantsCount only emits a list that differs
 * from the last one): the grid is measured again so the members fit beside the visible bar.
 */
public final class ConnectedUsersObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VoiceChatFragment fragment;

    public ConnectedUsersObserver(VoiceChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        if (fragment.binding != null) {
            VoiceChatFragment.adjustUserListHeight(fragment);
        }
        return Unit.INSTANCE;
    }
}
