/*
 * Reacts to a one-shot Event2. When the event still yields content, it asks the view model to
 * refresh the game web services into the MediatorLiveData it was built with. When it yields
 * nothing, the call is a no-op.
 */
package app.ui.shape;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.jaldavan.coral.ui.main.home.HomeViewModel;

import event.Event2;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class FriendsLoadedLambda extends Lambda implements Function1 {
    public final HomeViewModel viewModel;
    public final MediatorLiveData<Event2<List<GameWebListViewData>>> friendsLiveData;

    public FriendsLoadedLambda(MediatorLiveData friendsLiveData, HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.friendsLiveData = friendsLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null result skips the refresh. The content is only cast to Unit and never read
        // further, so it serves purely as a trigger.
        Unit unit = (Unit) ((Event2) obj).getContentIfNotHandled();
        if (unit != null) {
            HomeViewModel viewModel = this.viewModel;
            HomeViewModel.Companion companion = HomeViewModel.Companion;
            viewModel.refreshGameWebServices(this.friendsLiveData);
        }
        return Unit.INSTANCE;
    }
}
