/*
 * No-argument action for opening a friend from the top page. It acts only while the view model's
 * runningTask is not running. In that case it logs OpenFriendDetail tagged "TopPage", then posts
 * the friend's nsaId to friendDetailEvent. Taps made while a task runs are dropped.
 */
package app.home.ui;

import app.common.Event2;
import app.telemetry.event.Analytics;
import app.telemetry.event.AnalyticsEvent;

import com.jaldavan.coral.ui.main.home.HomeViewModel;

public final class HomeTopPageAction extends wc.j_2 implements vc.a_2 {
    public final HomeViewModel viewModel;
    public final OnlineFriendViewData friend;

    public HomeTopPageAction(HomeViewModel homeViewModel, OnlineFriendViewData friend) {
        super(0);
        this.viewModel = homeViewModel;
        this.friend = friend;
    }

    @Override
    public final Object a() {
        HomeViewModel homeViewModel = this.viewModel;
        if (!homeViewModel.runningTask.isRunning()) {
            Analytics.Companion.logEvent(new AnalyticsEvent.OpenFriendDetail("TopPage"));
            Event2.EventCompanion.post(homeViewModel.friendDetailEvent, this.friend.nsaId);
        }
        return kc.q_2.a;
    }
}
