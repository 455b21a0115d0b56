package app.ui.shape;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import androidx.lifecycle.v_2;

import base.Unit;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.main.home.HomeViewModel;

import event.Event2;

import functions.Function0;

import runtime.Lambda;

/**
 * Click action for a game web service: tracks the tap, marks it read, then emits it.
 */
public final class GameWebSelectLambda extends Lambda implements Function0 {
    public final GameWebService gameWebService;
    public final HomeViewModel viewModel;

    public GameWebSelectLambda(GameWebService gameWebService, HomeViewModel homeViewModel) {
        super(0);
        this.gameWebService = gameWebService;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        GameWebService gameWebService = this.gameWebService;
        long id = gameWebService.id;
        AnalyticsTracker.Companion.track(new AnalyticsEvent.TapGameWebServiceEvent(id));
        HomeViewModel viewModel = this.viewModel;
        // The service is marked read before observers of gameWebServiceEvent receive it. The tap
        // is tracked every time, with no guard.
        viewModel.gameWebServiceRepository.markAsRead(id);
        Event2.Companion companion = Event2.Companion;
        v_2<Event2<GameWebService>> liveData = viewModel.gameWebServiceEvent;
        companion.getClass();
        Event2.Companion.emit(liveData, gameWebService);
        return Unit.INSTANCE;
    }
}
