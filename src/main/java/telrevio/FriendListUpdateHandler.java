/*
 * One-argument function object that casts its argument to a List, passes it to the view model's
 * updateTelreVioItems and returns Unit; a non-List argument throws ClassCastException.
 */
package telrevio;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;

import java.util.List;

import functions.Function1;

import jvminternal.Lambda;

import kotlinbase.Unit;

public final class FriendListUpdateHandler extends Lambda implements Function1 {
    public final TelreVioListViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        viewModel.updateTelreVioItems(list);
        return Unit.INSTANCE;
    }

    public FriendListUpdateHandler(TelreVioListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
