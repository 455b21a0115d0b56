/*
 * Callback that receives a connection state and posts lc.q_2.p to the view model's events only
 * when the state is DISCONNECTED. Any other state, including null, posts nothing, and the result
 * is always kc.q_2.a.
 */
package voicechat.ui;

import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;

public final class VoiceChatDisconnectHandler extends wc.j_2 implements vc.l_2 {
    public final VoiceChatScreenViewModel viewModel;
    
    public VoiceChatDisconnectHandler(VoiceChatScreenViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object m(Object connectionState) {
        if (VoiceChatModel.ConnectionState.DISCONNECTED == connectionState) {
            this.viewModel.events.post(lc.q_2.p);
        }
        
        return kc.q_2.a;
    }
}
