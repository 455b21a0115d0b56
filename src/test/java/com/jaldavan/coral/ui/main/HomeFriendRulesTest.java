/*
 * Drives the home screen's view model directly after a normal sign-in. It feeds friend lists to
 * updateFriendList and reads the friendItems rows and the onlineLabel text after the main looper
 * work has run. Both a full list and an empty list are covered.
 */
package com.jaldavan.coral.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.jaldavan.coral.core.entity.Friend;
import com.jaldavan.coral.core.entity.SelsaZa;
import com.jaldavan.coral.ui.main.home.HomeFragment;
import com.jaldavan.coral.ui.main.home.HomeViewModel;
import com.jaldavan.znca.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.shape.OnlineFriendViewData;
import testing.AppRun;
import testing.SignIn;

/**
 * The home screen's friend row rules: at most 10 friends in list order, each marked online
 * only for ONLINE or PLAYING; the count in the label covers the whole list; no friends gives the
 * plain label.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFriendRulesTest {
    @Test
    public void friendRowsAndOnlineCount() {
        AppRun run = SignIn.signIn();
        // The home fragment is taken as the first child of the navigation host on the main screen.
        HomeFragment home = (HomeFragment) ((FragmentActivity) run.top()).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().get(0);
        HomeViewModel vm = home.getViewModel();

        // Builds 12 friends: index 0 is PLAYING, 5 and 11 are ONLINE, 7 is INACTIVE and the rest
        // are OFFLINE. That makes 3 online in all, but only 0 and 5 fall within the first 10 rows.
        List<Friend> friends = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            String state = i == 0 ? "PLAYING" : i == 5 ? "ONLINE" : i == 11 ? "ONLINE" : i == 7 ? "INACTIVE" : "OFFLINE";
            friends.add(new Friend(511, 3000L + i, "nsa-" + i, "https://api-lp1.app.example/images/friend-aki.png",
                    "Friend " + i, true, false, true, 0L, new SelsaZa(15, state, 0L, 0L, null)));
        }
        vm.updateFriendList(friends);
        AppRun.idle();
        List<OnlineFriendViewData> rows = vm.friendItems.getValue();
        // Twelve friends are cut to 10 in list order, so row 9 is Friend 9 and Friend 11 has no
        // row.
        assertEquals(10, rows.size());
        assertEquals("Friend 9", rows.get(9).name);
        assertTrue(rows.get(0).isOnline);
        assertTrue(rows.get(5).isOnline);
        // INACTIVE counts as offline, just as OFFLINE does in the next line.
        assertFalse(rows.get(7).isOnline);
        assertFalse(rows.get(1).isOnline);
        // The count is 3, which includes Friend 11 beyond the cut, so the label covers the whole
        // list.
        assertEquals(AppRun.app().getString(R.string.Home_Label_Friend_Online, 3), vm.onlineLabel.getValue());

        // An empty list gives no rows and the plain label, which has no count.
        vm.updateFriendList(Collections.emptyList());
        AppRun.idle();
        assertTrue(vm.friendItems.getValue().isEmpty());
        assertEquals(AppRun.app().getString(R.string.Cmn_Friend_Online), vm.onlineLabel.getValue());
    }
}
