package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.SpeakingRingView;

public final class SpeakingRingExitDuration extends zc.j_2 implements yc.a_2 {
    public final SpeakingRingView view;

    public SpeakingRingExitDuration(SpeakingRingView view) {
        super(0);
        this.view = view;
    }

    /**
     * Reads the exit duration in milliseconds from resources on every call, widened to long.
     */
    @Override
    public final Object a() {
        return (long)view.getResources().getInteger(com.jaldavan.znca.R.integer.speaking_ring_exit_anim_duration_ms);
    }
}
