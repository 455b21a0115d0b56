/*
 * Action that always asks the host's view model to reconnect, with no event check, and returns
 * kc.q_2.a.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

public final class ViewModelTriggerAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final VoiceChatAcceptableActivity host;
    
    public ViewModelTriggerAction(VoiceChatAcceptableActivity host) {
        super(0);
        this.host = host;
    }
    
    @Override
    public final kotlin.Unit invoke() {
        this.host.getViewModel().reconnect();
        return kotlin.Unit.INSTANCE;
    }
}
