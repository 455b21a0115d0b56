/*
 * Signs in, counts the token requests the server has seen, tells the server to expire the current
 * token, then makes an ordinary friend-list call. The call must still succeed, and exactly one
 * more token request must appear.
 */
package com.jaldavan.coral.core.network;

import static org.junit.Assert.assertEquals;

import com.jaldavan.coral.core.network.api.friend.list.FriendListRequest;
import com.jaldavan.coral.core.network.api.friend.list.FriendListResponse;
import com.jaldavan.coral.core.network.api.friend.list.FriendListService;

import java.net.HttpURLConnection;
import java.net.URL;

import app.repository.Await;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** An expired web-API token is refreshed through GetToken and the call retried once. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Throwable {
        SignIn.signIn();
        // The sign-in itself already requests tokens, so the later check counts from this baseline
        // rather than from zero.
        int tokensBefore = AppRun.received("getToken").size();
        HttpURLConnection expire = (HttpURLConnection) new URL("https://api-lp1.app.example/_standin/expire").openConnection();
        // A 200 answer confirms the expiry took effect before the real call is made.
        assertEquals(200, expire.getResponseCode());

        FriendListService service = new CoralApiRetrofitFactory(0).getRetrofit().create(FriendListService.class);
        FriendListResponse response = Await.call(c -> service.getFriendList(new FriendListRequest(), (Continuation) c));

        // Four friends means the expired-token refusal was absorbed by the refresh and the retry
        // succeeded.
        assertEquals(4, response.result.friends.size());
        // Exactly one extra request: one refresh and one retry, not a repeated loop.
        assertEquals(tokensBefore + 1, AppRun.received("getToken").size());
    }
}
