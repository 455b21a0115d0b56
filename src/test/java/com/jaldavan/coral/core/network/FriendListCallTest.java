/*
 * Signs in, creates the friend-list service from the app's Retrofit factory and runs its suspend
 * call through Await.call. It then checks that the answer decodes into friend entries whose names
 * match the server's list in the same order, with nested presence data.
 */
package com.jaldavan.coral.core.network;

import static org.junit.Assert.assertEquals;

import com.jaldavan.coral.core.entity.Friend;
import com.jaldavan.coral.core.network.api.friend.list.FriendListRequest;
import com.jaldavan.coral.core.network.api.friend.list.FriendListResponse;
import com.jaldavan.coral.core.network.api.friend.list.FriendListService;

import java.util.ArrayList;
import java.util.List;

import app.repository.Await;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.SignIn;

/** A call through the app's own REST client reaches the stand-in and decodes its answer. */
@RunWith(RobolectricTestRunner.class)
public class FriendListCallTest {
    @Test
    public void friendListDecodes() throws Throwable {
        SignIn.signIn();
        FriendListService service = new CoralApiRetrofitFactory(0).getRetrofit().create(FriendListService.class);
        // The raw Continuation cast bridges Await's Continuation<? super T> to the service's
        // suspend signature.
        FriendListResponse response = Await.call(c -> service.getFriendList(new FriendListRequest(), (Continuation) c));
        List<String> names = new ArrayList<>();
        for (Friend f : response.result.friends) names.add(f.name);
        // List equality also compares order, so a decoder that reorders friends fails here.
        assertEquals(List.of("Aki", "Mio", "Sora", "Kai"), names);
        assertEquals("PLAYING", response.result.friends.get(0).presence.state);
    }
}
