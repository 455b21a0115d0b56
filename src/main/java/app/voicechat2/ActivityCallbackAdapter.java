package app.voicechat2;

/**
 * Bridges callback a() to injectActivity on the wrapped activity.
 */
public final class ActivityCallbackAdapter implements c.b_2 {
    public final VoiceChatBaseActivity target;

    public ActivityCallbackAdapter(VoiceChatBaseActivity voiceChatBaseActivity) {
        this.target = voiceChatBaseActivity;
    }

    @Override
    public final void a() {
        this.target.injectActivity();
    }
}
