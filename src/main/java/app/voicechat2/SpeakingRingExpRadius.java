/*
 * Supplier of the speaking ring exp radius. It reads a dimension resource with
 * getDimensionPixelSize, which rounds to whole pixels for the current display, and returns it as
 * an int.
 */
package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.SpeakingRingView;

public final class SpeakingRingExpRadius extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SpeakingRingView view;

    public SpeakingRingExpRadius(SpeakingRingView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (int)view.getResources().getDimensionPixelSize(com.jaldavan.znca.R.dimen.voice_chat_user_list_speaking_ring_exp_radius);
    }
}
