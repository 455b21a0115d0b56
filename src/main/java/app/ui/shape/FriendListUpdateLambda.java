/*
 * One-argument function that casts its argument to a list and requires it to be non-null,
 * reporting the name "it" if not. It then passes the list to the view model's updateFriendList and
 * returns Unit, as Function1 requires.
 */
package app.ui.shape;

import kotlin.Unit;

import com.jaldavan.coral.ui.main.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendListUpdateLambda extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public FriendListUpdateLambda(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        HomeViewModel viewModel = this.viewModel;
        HomeViewModel.Companion companion = HomeViewModel.Companion;
        viewModel.updateFriendList(list);
        return Unit.INSTANCE;
    }
}
