/*
 * Zero-argument action run when a game web service is chosen. It logs a tap analytics event
 * carrying the service id and clears that id's unread flag in preference storage. It then emits
 * the service as a one-shot event on the view model's gameWebServiceEvent live data.
 */
package app.ui.shape;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

import app.storage.PreferenceStorage;

import kotlin.Unit;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.main.home.HomeViewModel;

import event.Event2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GameWebSelectLambda extends Lambda<Unit> implements Function0<Unit> {
    public final GameWebService gameWebService;
    public final HomeViewModel viewModel;

    public GameWebSelectLambda(GameWebService gameWebService, HomeViewModel homeViewModel) {
        super(0);
        this.gameWebService = gameWebService;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Unit invoke() {
        GameWebService gameWebService = this.gameWebService;
        long id = gameWebService.id;
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapGameWebServiceEvent(id));
        HomeViewModel viewModel = this.viewModel;
        // The flag is cleared using the same id that was logged. This happens every time the
        // action runs, whether or not anything observes the emitted event.
        PreferenceStorage.Companion.setUnreadFlag(false, id);
        Event2.Companion companion = Event2.Companion;
        MutableLiveData<Event2<GameWebService>> liveData = viewModel.gameWebServiceEvent;
        companion.getClass();
        Event2.Companion.emit(liveData, gameWebService);
        return Unit.INSTANCE;
    }
}
