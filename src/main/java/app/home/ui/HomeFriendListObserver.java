/*
 * One-argument callback that casts each value it receives to a List. It checks the list with
 * wc.i_2.e, then passes it unchanged to HomeViewModel.updateFriendList.
 */
package app.home.ui;

import com.jaldavan.coral.ui.main.home.HomeViewModel;

import java.util.List;

public final class HomeFriendListObserver extends wc.j_2 implements vc.l_2 {
    public final HomeViewModel viewModel;

    public HomeFriendListObserver(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object m(Object obj) {
        List list = (List) obj;
        wc.i_2.e(list, "it");
        this.viewModel.updateFriendList(list);
        return kc.q_2.a;
    }
}
