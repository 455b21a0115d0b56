package com.jaldavan.coral.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.jaldavan.coral.ui.boot.BootActivity;

import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.deeplink.FriendCodeToken;
import app.deeplink.GwsIdToken;
import testing.AppRun;

/**
 * The link rules DeeplinkActivity rests on: which paths become a game or friend-code
 * parameter for BootActivity, where "via" comes from, and that every launch goes on to boot.
 */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkPatternsTest {
    @Test
    public void pathsBecomeTheParameterBootReads() {
        new AppRun(null);
        GwsIdToken game = (GwsIdToken) forwarded(view("com.jaldavan.znca://znca/game/4001/"));
        assertEquals("4001", game.gwsId);
        assertNull(game.signature);

        // The "Via" extra (a notification tap's) wins over the link's via parameter.
        Intent fromNotification = view("com.jaldavan.znca://znca/game/4001?via=qr");
        fromNotification.putExtra("Via", "notification");
        assertEquals("notification", ((GwsIdToken) forwarded(fromNotification)).signature);

        FriendCodeToken friend = (FriendCodeToken) forwarded(view("com.jaldavan.znca://znca/friendcode/1234-5678-9012/"));
        assertEquals("1234-5678-9012", friend.friendCode);
        assertEquals("", friend.hash);
        assertEquals("", friend.signature);
        assertNull(forwarded(view("com.jaldavan.znca://znca/friendcode/1234-5678-9012")));
        assertNull(forwarded(view("com.jaldavan.znca://znca/friendcode/1234-567-89012/abc")));

        // A launch that is no link: no parameter, and its extras still go on to boot.
        Intent plain = new Intent(AppRun.app(), DeeplinkActivity.class).putExtra("GAME_WEB_SERVICE_NOTIFICATION_ID_EXTRA_KEY", 3);
        Intent boot = start(plain);
        assertNull(boot.getSerializableExtra("DeeplinkParam"));
        assertEquals(3, boot.getIntExtra("GAME_WEB_SERVICE_NOTIFICATION_ID_EXTRA_KEY", 99));
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(AppRun.app(), DeeplinkActivity.class);
    }

    private static Serializable forwarded(Intent link) {
        return start(link).getSerializableExtra("DeeplinkParam");
    }

    private static Intent start(Intent intent) {
        DeeplinkActivity activity = Robolectric.buildActivity(DeeplinkActivity.class, intent).create().get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next;
    }
}
