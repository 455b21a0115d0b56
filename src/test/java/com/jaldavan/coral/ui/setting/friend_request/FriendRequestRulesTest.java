/*
 * Checks, outside any screen, the rules the friend request screen rests on: FriendCode parsing and
 * its three formats, FriendRequestErrorMapper's dialog config for each API status, and
 * FriendRequestHistory.Impl driven by a fixed clock. It runs under a plain Application, so only
 * resources and the state each test sets up itself are in play.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;


import app.clock.Clock;
import app.repository.FriendRequestHistory;
import app.storage.PreferenceStorage;

import com.jaldavan.coral.core.entity.FriendRequestHistoryItem;
import com.jaldavan.coral.core.network.exception.CoralApiException;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.znca.R;

import coral.voip.FriendCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the friend request screen rests on: code parsing and forms, error messages, the 24-hour history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendRequestRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void friendCodeParsesTwelveDigitsInAnyFormAndFormatsThreeWays() {
        // The SW- prefixed form with dashes is accepted, and only its twelve digits are kept in
        // code.
        FriendCode code = FriendCode.FriendCodeCompanion.parse("SW-2468-1357-9024");
        assertEquals("246813579024", code.code);
        // Form 1 is the dashed digits, form 2 adds the SW- prefix, and form 3 spaces out the
        // dashes.
        assertEquals("2468-1357-9024", code.format(1));
        assertEquals("SW-2468-1357-9024", code.format(2));
        assertEquals("SW - 2468 - 1357 - 9024", code.format(3));
        // Eleven digits here and thirteen on the next line both give null, so the digit count must
        // be exactly twelve.
        assertNull(FriendCode.FriendCodeCompanion.parse("2468-1357-902"));
        assertNull(FriendCode.FriendCodeCompanion.parse("2468-1357-90245"));
    }

    @Test
    public void friendRequestStatusesGetTheirOwnTitleAndMessage() {
        // All four friend-request statuses below share this title; only their messages differ.
        String title = context.getString(R.string.Error_Dialog_Title_FriendRequest);
        CoralErrorDialogFragment.Config duplicate = map(CoralApiStatus.DuplicateFriendRequestError);
        assertEquals(title, duplicate.title);
        assertEquals(context.getString(R.string.Error_Dialog_FriendRequest_Duplicate), duplicate.message);
        assertEquals(context.getString(R.string.Error_Dialog_FriendRequest_Already_Friend),
                map(CoralApiStatus.AlreadyFriendError).message);
        assertEquals(context.getString(R.string.Error_Dialog_FriendRequest_Block),
                map(CoralApiStatus.SenderBlocksReceiverFriendRequestError).message);
        assertEquals(context.getString(R.string.Error_Dialog_FriendRequest_Sender_Limit_Exceeded),
                map(CoralApiStatus.SenderFriendLimitExceededError).message);

        // an unknown user keeps the generic title, with the not-found message
        CoralErrorDialogFragment.Config notFound = map(CoralApiStatus.ResourceNotFound);
        // A generic server error, taken only to read the default title that the not-found case
        // keeps.
        CoralErrorDialogFragment.Config generic = map(CoralApiStatus.InternalServerError);
        assertEquals(context.getString(R.string.Error_Dialog_FriendRequest_User_Not_Found), notFound.message);
        assertEquals(generic.title, notFound.title);
    }

    /**
     * Wraps the status in a CoralApiException with a null second argument and maps it with the
     * test context.
     */
    private CoralErrorDialogFragment.Config map(CoralApiStatus status) {
        return FriendRequestErrorMapper.ErrorMapperCompanion.toConfig(new CoralApiException(status, null), context);
    }

    @Test
    public void historyKeepsTheFiveNewestOfTheLastDay() {
        // The bare Application sets nothing up, so PreferenceStorage is given its context here,
        // before the history is built.
        PreferenceStorage.Companion.setAppContext(context);
        // Seconds since the epoch; the clock multiplies by 1000 because Date takes milliseconds.
        long now = 1_800_000_000L;
        Clock clock = () -> new Date(now * 1000L);
        FriendRequestHistory.Impl history = new FriendRequestHistory.Impl(clock);
        // 25 × 3600 = 90,000 s before now, past the 24-hour window, so this item must not be
        // loaded.
        history.add(item(now - 25 * 3600, "old"));
        // user1 to user6 are added at 60 to 360 s ago, all within the day; user6 is the oldest and
        // falls outside the five newest.
        for (int i = 1; i <= 6; i++) history.add(item(now - i * 60, "user" + i));

        List<String> names = new ArrayList<>();
        for (FriendRequestHistoryItem item : history.loadHistory()) names.add(item.userName);
        // Sorting by name makes the check independent of the order loadHistory returns.
        names.sort(null);
        assertEquals(List.of("user1", "user2", "user3", "user4", "user5"), names);
        // The list held by getHistory puts the newest entry first, which is user1 at 60 s ago.
        assertEquals("user1", history.getHistory().getValue().get(0).userName);
    }

    /**
     * at is in seconds, like now; every item shares one friend code and differs only by name and
     * image path.
     */
    private static FriendRequestHistoryItem item(long at, String name) {
        return new FriendRequestHistoryItem(at, "https://api-lp1.app.example/images/" + name + ".png", "SW - 1234 - 5678 - 9012", name);
    }
}
