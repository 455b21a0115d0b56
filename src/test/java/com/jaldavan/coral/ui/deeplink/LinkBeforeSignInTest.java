package com.jaldavan.coral.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

/** With no saved sign-in a game link is set aside: boot routes to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LinkBeforeSignInTest {
    @Test
    public void linkWithoutSignInGoesToLogin() {
        AppRun run = new AppRun(null);
        run.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("com.jaldavan.znca://znca/game/4001")));
        // (A first start from a link also restarts boot once: the device language is not saved yet.)
        List<String> screens = new ArrayList<>();
        run.started.forEach(c -> screens.add(c.get().getClass().getSimpleName()));
        assertEquals("DeeplinkActivity", screens.get(0));
        assertEquals("LoginActivity", screens.get(screens.size() - 1));
        assertFalse(screens.toString(), screens.contains("MainActivity") || screens.contains("GameWebActivity"));
    }
}
