/*
 * Supplier of the speaking ring's exit animation duration. It reads the millisecond integer
 * resource through the view's resources and returns it widened to a boxed long.
 */
package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.SpeakingRingView;

public final class SpeakingRingExitDuration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SpeakingRingView view;

    public SpeakingRingExitDuration(SpeakingRingView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (long)view.getResources().getInteger(com.jaldavan.znca.R.integer.speaking_ring_exit_anim_duration_ms);
    }
}
