package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

import pushnotification.VoiceChatNotificationPayload;

public final class ScreenEventHandler extends zc.j_2 implements yc.l_2 {
    public final VoiceChatBaseActivity host;

    public ScreenEventHandler(VoiceChatBaseActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object k(Object obj) {
        VoiceChatNotificationPayload payload = (VoiceChatNotificationPayload) obj;
        // A null payload is ignored. payload.notification must not be null, since a switch on a
        // null enum throws NullPointerException. Every type except VOICE_CHAT_UPDATE is dropped.
        if (payload != null) {
            switch (payload.notification) {
                case VOICE_CHAT_UPDATE:
                    host.getViewModel().loadTopScreenData();
                    break;
                default:
                    break;
            }
        }
        return nc.r_2.a;
    }
}
