/*
 * Signs in, builds the friend-code lookup client from CoralApiRetrofitFactory, and calls it
 * through Await.call with a code that names no user. The server's error status has to surface as
 * the app's CoralApiException with status ResourceNotFound, not as a wrapped or generic error.
 */
package com.jaldavan.coral.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeRequest;
import com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeService;
import com.jaldavan.coral.core.network.exception.CoralApiException;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import app.repository.Await;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.SignIn;

/** An error status in the answer reaches the caller as the app's exception with that status. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorTest {
    @Test
    public void unknownFriendCodeIsResourceNotFound() throws Throwable {
        SignIn.signIn();
        GetUserByFriendCodeService service =
                new CoralApiRetrofitFactory(0).getRetrofit().create(GetUserByFriendCodeService.class);
        // Await.call rethrows the cause of the ExecutionException, so the app's own exception type
        // reaches this catch.
        try {
            Await.call(c -> service.getUserByFriendCode(
                    new GetUserByFriendCodeRequest(new GetUserByFriendCodeRequest.Parameter("0000-0000-0000")), (Continuation) c));
            // fail throws an AssertionError, which is not a CoralApiException, so it passes the
            // catch below and fails the test.
            fail("an unknown friend code gave a user");
        } catch (CoralApiException e) {
            assertEquals(CoralApiStatus.ResourceNotFound, e.status);
        }
    }
}
