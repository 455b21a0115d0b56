/*
 * One-argument callback that receives an Event2. It asks HomeViewModel to load the game web list
 * into the held mediator only when getContentIfNotHandled returns non-null. Otherwise it does
 * nothing, and it returns kc.q_2.a either way.
 */
package app.home.ui;

import androidx.lifecycle.t_2;

import app.common.Event2;

import com.jaldavan.coral.ui.main.home.HomeViewModel;

import java.util.List;

public final class HomeViewLoadObserver extends wc.j_2 implements vc.l_2 {
    public final t_2<Event2<List<GameWebListViewData>>> mediator;
    public final HomeViewModel viewModel;

    public HomeViewLoadObserver(t_2 mediator, HomeViewModel homeViewModel) {
        super(1);
        this.mediator = mediator;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object m(Object obj) {
        if (((kc.q_2) ((Event2) obj).getContentIfNotHandled()) != null) {
            this.viewModel.loadGameWebList(this.mediator);
        }
        return kc.q_2.a;
    }
}
