/*
 * Callback bound to one GameWebActivity: each m call closes that activity's navigator, ignores its
 * argument and returns q_2.a to the caller.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import kc.q_2;

import vc.l_2;

import wc.j_2;

public final class ActivityCloseAction extends j_2 implements l_2 {
    public final GameWebActivity $activity;

    public ActivityCloseAction(GameWebActivity gameWebActivity) {
        super(1);
        this.$activity = gameWebActivity;
    }

    @Override
    public final Object m(Object obj) {
        this.$activity.getNavigator().close();
        return q_2.a;
    }
}
