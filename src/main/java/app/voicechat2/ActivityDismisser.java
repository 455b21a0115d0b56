package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

public final class ActivityDismisser extends zc.j_2 implements yc.a_2 {
    public final VoiceChatBaseActivity host;

    public ActivityDismisser(VoiceChatBaseActivity host) {
        super(0);
        this.host = host;
    }

    /**
     * Only reloads the host's top screen data; nothing here closes the activity.
     */
    @Override
    public final Object a() {
        host.getViewModel().loadTopScreenData();
        return nc.r_2.a;
    }
}
