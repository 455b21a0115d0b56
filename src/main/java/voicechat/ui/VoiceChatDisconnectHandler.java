/*
 * Callback that receives a connection state and posts lc.q_2.p to the view model's events only
 * when the state is DISCONNECTED. Any other state, including null, posts nothing, and the result
 * is always kc.q_2.a.
 */
package voicechat.ui;

import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;

public final class VoiceChatDisconnectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final VoiceChatScreenViewModel viewModel;
    
    public VoiceChatDisconnectHandler(VoiceChatScreenViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    
    @Override
    public final kotlin.Unit invoke(Object connectionState) {
        if (VoiceChatModel.ConnectionState.DISCONNECTED == connectionState) {
            this.viewModel.events.post(lc.q_2.p);
        }
        
        return kotlin.Unit.INSTANCE;
    }
}
