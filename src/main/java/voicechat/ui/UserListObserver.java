/*
 * Hands each member list emitted for the voice chat screen to VoiceChatFragment's adapter; as a
 * one-argument Kotlin function it gets the value untyped and casts it.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatFragment;

import java.util.List;

import app.voicechat2.VoiceChatUserForUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each new member list of the voice chat screen to the fragment's adapter.
 */
public final class UserListObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VoiceChatFragment fragment;

    public UserListObserver(VoiceChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(Object obj) {
        List<VoiceChatUserForUi> users = (List<VoiceChatUserForUi>) obj;
        // A null emission is skipped, so the adapter keeps the last list it was given.
        if (users != null) {
            fragment.getAdapter().updateUsers(users);
        }
        return Unit.INSTANCE;
    }
}
