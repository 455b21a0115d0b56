/*
 * Callback bound to one GameWebActivity whose m call closes the activity's navigator and returns
 * q_2.a; the argument passed to m is never read.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import kc.q_2;

import vc.l_2;

import wc.j_2;

public final class ActivityFinishAction extends j_2 implements l_2 {
    public final GameWebActivity $activity;

    public ActivityFinishAction(GameWebActivity gameWebActivity) {
        super(1);
        this.$activity = gameWebActivity;
    }

    @Override
    public final Object m(Object obj) {
        this.$activity.getNavigator().close();
        return q_2.a;
    }
}
