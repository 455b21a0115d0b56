/*
 * Zero-argument action that checks the view model's topScreenData first. Unless it reports
 * running, the action logs an open-friend-detail analytics event tagged "TopPage" and emits the
 * stored friend's nsaId as a one-shot event on the view model's toastMessage live data.
 */
package app.ui.shape;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.jaldavan.coral.ui.main.home.HomeViewModel;

import event.Event2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TopPageLambda extends Lambda<Unit> implements Function0<Unit> {
    public final HomeViewModel viewModel;
    public final OnlineFriendViewData topPageName;

    public TopPageLambda(HomeViewModel homeViewModel, OnlineFriendViewData onlineFriendViewData) {
        super(0);
        this.viewModel = homeViewModel;
        this.topPageName = onlineFriendViewData;
    }

    @Override
    public final Unit invoke() {
        HomeViewModel viewModel = this.viewModel;
        // While topScreenData is running, the call does nothing: no analytics event is logged and
        // nothing is emitted.
        if (!viewModel.topScreenData.isRunning()) {
            AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.OpenFriendDetailEvent("TopPage"));
            Event2.Companion companion = Event2.Companion;
            MutableLiveData<Event2<String>> liveData = viewModel.toastMessage;
            String nsaId = this.topPageName.nsaId;
            companion.getClass();
            Event2.Companion.emit(liveData, nsaId);
        }
        return Unit.INSTANCE;
    }
}
