/*
 * Relays the activity's context-available callback to VoiceChatBaseActivity.injectActivity, so the
 * activity injects itself once a context exists.
 */
package app.voicechat2;

public final class ActivityCallbackAdapter implements androidx.activity.contextaware.OnContextAvailableListener {
    public final VoiceChatBaseActivity target;

    public ActivityCallbackAdapter(VoiceChatBaseActivity voiceChatBaseActivity) {
        this.target = voiceChatBaseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.target.injectActivity();
    }
}
