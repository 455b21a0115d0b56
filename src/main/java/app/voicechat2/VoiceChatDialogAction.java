/*
 * Dialog callback that reads the event from the dialog fragment's view model. It then passes a new
 * StartVoiceChat, built from the host activity's view model and the event id, to a8.k_2.P along
 * with p6.a_2.N of that view model.
 */
package app.voicechat2;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;
import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment;

public final class VoiceChatDialogAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final VoiceChatDialogFragment fragment;

    public VoiceChatDialogAction(VoiceChatDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The object returned by T() must be a VoiceChatBaseActivity, or this cast throws
        // ClassCastException.
        VoiceChatBaseActivity host = (VoiceChatBaseActivity) fragment.T();
        // A null event throws NullPointerException below, when event.id is read.
        Event event = fragment.getViewModel().getEvent();
        VoiceChatAcceptableActivityViewModel viewModel = host.getViewModel();
        a8.k_2.P(p6.a_2.N(viewModel), null, 0,
                new StartVoiceChat(viewModel, event.id, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
