/*
 * Supplies the speaking ring's expanded radius in whole pixels, rounded from the dimension
 * resource for the view's current display metrics on each call.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.SpeakingRingView;
import com.jaldavan.znca.R;

public final class SpeakingRingRadiusProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SpeakingRingView view;
    
    public SpeakingRingRadiusProvider(SpeakingRingView view) {
        super(0);
        this.view = view;
    }
    
    @Override
    public final Object invoke() {
        return this.view.getResources().getDimensionPixelSize(R.dimen.voice_chat_user_list_speaking_ring_exp_radius);
    }
}
