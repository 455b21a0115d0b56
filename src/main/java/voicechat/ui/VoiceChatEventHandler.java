/*
 * Handles EventData values. A null value does nothing, and only an event of the second EventType
 * constant makes the host's view model reconnect. The result is always kc.q_2.a.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

import events.EventData;
import events.EventType;

public final class VoiceChatEventHandler extends wc.j_2 implements vc.l_2 {
    public final VoiceChatAcceptableActivity host;
    
    public VoiceChatEventHandler(VoiceChatAcceptableActivity host) {
        super(1);
        this.host = host;
    }
    
    @Override
    public final Object m(Object obj) {
        EventData eventData = (EventData) obj;
        if (eventData != null) {
            // Only the event type with ordinal 1 triggers a reconnect.
            if (eventData.type == EventType.values()[1]) {
                this.host.getViewModel().reconnect();
            }
        }
        return kc.q_2.a;
    }
}
