/*
 * Supplier of the speaking ring's enter animation duration. It reads the millisecond integer
 * resource through the view's resources and returns it widened to a boxed long.
 */
package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.SpeakingRingView;

public final class SpeakingRingEnterDuration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SpeakingRingView view;

    public SpeakingRingEnterDuration(SpeakingRingView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (long)view.getResources().getInteger(com.jaldavan.znca.R.integer.speaking_ring_enter_anim_duration_ms);
    }
}
