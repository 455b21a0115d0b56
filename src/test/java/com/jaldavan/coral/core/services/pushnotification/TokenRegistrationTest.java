package com.jaldavan.coral.core.services.pushnotification;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.PushHost;
import testing.SignIn;

/**
 * Each token the messaging host hands over is registered with the server for the
 * signed-in user, also one that comes after an earlier messaging service has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRegistrationTest {
    @Test
    public void newTokensAreRegistered() {
        SignIn.signIn();
        PushHost.deliverToken("token-from-host");
        PushHost.waitFor(() -> registered("token-from-host"), "first registerDevice");
        PushHost.deliverToken("token-renewed");
        PushHost.waitFor(() -> registered("token-renewed"), "second registerDevice");
    }

    private static boolean registered(String token) {
        return AppRun.received("registerDevice").stream()
                .anyMatch(p -> token.equals(((Map<?, ?>) p.get("body")).get("registrationToken")));
    }
}
