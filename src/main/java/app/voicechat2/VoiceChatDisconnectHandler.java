package app.voicechat2;

import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;

public final class VoiceChatDisconnectHandler extends zc.j_2 implements yc.l_2 {
    public final VoiceChatScreenViewModel viewModel;

    public VoiceChatDisconnectHandler(VoiceChatScreenViewModel model) {
        super(1);
        viewModel = model;
    }

    /**
     * Only DISCONNECTED changes anything: it passes oc.q_2.p to participants. Every other state
     * leaves the list untouched.
     */
    @Override
    public final Object k(Object obj) {
        VoiceChatModel.VoiceChatState state = (VoiceChatModel.VoiceChatState) obj;
        if (VoiceChatModel.VoiceChatState.DISCONNECTED == state) {
            viewModel.participants.k(oc.q_2.p);
        }
        return nc.r_2.a;
    }
}
