/*
 * Supplies the speaking ring's exit animation duration, widened to long. The integer resource is
 * read again on every call, so resource changes apply to later calls.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.SpeakingRingView;
import com.jaldavan.znca.R;

public final class SpeakingRingExitDurationProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SpeakingRingView view;
    
    public SpeakingRingExitDurationProvider(SpeakingRingView view) {
        super(0);
        this.view = view;
    }
    
    @Override
    public final Object invoke() {
        return (long) this.view.getResources().getInteger(R.integer.speaking_ring_exit_anim_duration_ms);
    }
}
