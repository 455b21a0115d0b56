/*
 * Each m call creates a new FendeNexFragment and places it over the activity's root content view,
 * android.R.id.content, with the tag "k", through a transaction built on the activity's r(). The
 * argument to m is ignored.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.znca.R;

import kc.q_2;

import fendenex.FendeNexFragment;

import vc.l_2;

import wc.j_2;

public final class ShowFragmentAction extends j_2 implements l_2 {
    public final GameWebActivity $activity;

    public ShowFragmentAction(GameWebActivity gameWebActivity) {
        super(1);
        this.$activity = gameWebActivity;
    }

    @Override
    public final Object m(Object obj) {
        FendeNexFragment fendeNexFragment = new FendeNexFragment();
        GameWebActivity.Companion companion = GameWebActivity.Companion;
        GameWebActivity gameWebActivity = this.$activity;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(gameWebActivity.r());
        // The four go and back transition animations are passed in the order their names read: go
        // enter, go exit, back enter, back exit.
        transaction.g(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit, R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit);
        transaction.e(android.R.id.content, fendeNexFragment, "k", 1);
        transaction.d(null);
        transaction.i();
        return q_2.a;
    }
}
