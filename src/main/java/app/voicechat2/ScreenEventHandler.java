package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

import pushnotification.VoiceChatNotificationPayload;

public final class ScreenEventHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final VoiceChatBaseActivity host;

    public ScreenEventHandler(VoiceChatBaseActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        VoiceChatNotificationPayload payload = (VoiceChatNotificationPayload) obj;
        // A null payload is ignored. payload.notification must not be null, since a switch on a
        // null enum throws NullPointerException. Every type except VOIP_CHANGED is dropped.
        if (payload != null) {
            switch (payload.notification) {
                case VOIP_CHANGED:
                    host.getViewModel().loadTopScreenData();
                    break;
                default:
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
