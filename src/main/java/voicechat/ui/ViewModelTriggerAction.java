/*
 * Action that always asks the host's view model to reconnect, with no event check, and returns
 * kc.q_2.a.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

public final class ViewModelTriggerAction extends wc.j_2 implements vc.a_2 {
    public final VoiceChatAcceptableActivity host;
    
    public ViewModelTriggerAction(VoiceChatAcceptableActivity host) {
        super(0);
        this.host = host;
    }
    
    @Override
    public final Object a() {
        this.host.getViewModel().reconnect();
        return kc.q_2.a;
    }
}
