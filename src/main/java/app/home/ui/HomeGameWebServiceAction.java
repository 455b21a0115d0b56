/*
 * No-argument action for tapping a game web service. It logs TapGameWebService with the service
 * id, records that id in gameWebServiceStore, then posts the whole service to gameWebServiceEvent.
 * It has no running-task check, so every tap goes through all three steps.
 */
package app.home.ui;

import app.common.Event2;
import app.telemetry.event.Analytics;
import app.telemetry.event.AnalyticsEvent;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.main.home.HomeViewModel;

public final class HomeGameWebServiceAction extends wc.j_2 implements vc.a_2 {
    public final GameWebService gameWebService;
    public final HomeViewModel viewModel;

    public HomeGameWebServiceAction(GameWebService gameWebService, HomeViewModel homeViewModel) {
        super(0);
        this.gameWebService = gameWebService;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object a() {
        GameWebService gameWebService = this.gameWebService;
        // The id is read once, so the analytics event and the store record always get the same
        // value.
        long id = gameWebService.id;
        Analytics.Companion.logEvent(new AnalyticsEvent.TapGameWebService(id));
        HomeViewModel homeViewModel = this.viewModel;
        homeViewModel.gameWebServiceStore.record(id);
        Event2.EventCompanion.post(homeViewModel.gameWebServiceEvent, gameWebService);
        return kc.q_2.a;
    }
}
