/*
 * Kotlin no-argument callback that, when invoked, asks the host voice chat activity's view model
 * to reload its top screen data and returns Unit.
 */
package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

public final class ActivityDismisser extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final VoiceChatBaseActivity host;

    public ActivityDismisser(VoiceChatBaseActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final kotlin.Unit invoke() {
        host.getViewModel().loadTopScreenData();
        return kotlin.Unit.INSTANCE;
    }
}
