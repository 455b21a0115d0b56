/*
 * Handles EventData values. A null value does nothing, and only an event of the second EventType
 * constant makes the host's view model reconnect. The result is always kc.q_2.a.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

import pushnotification.VoiceChatNotificationPayload;
import pushnotification.VoipNotificationType;

public final class VoiceChatEventHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final VoiceChatAcceptableActivity host;
    
    public VoiceChatEventHandler(VoiceChatAcceptableActivity host) {
        super(1);
        this.host = host;
    }
    
    @Override
    public final kotlin.Unit invoke(Object obj) {
        VoiceChatNotificationPayload eventData = (VoiceChatNotificationPayload) obj;
        if (eventData != null) {
            // Only the event type with ordinal 1 triggers a reconnect.
            if (eventData.notification == VoipNotificationType.values()[1]) {
                this.host.getViewModel().reconnect();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
