/*
 * Places an album widget with no signed-in user and runs its update as the system does. It then
 * checks the error text and the link that a tap on the whole widget starts.
 */
package com.jaldavan.coral.game_widget;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import testing.AppRun;

/** Signed out, the album widget shows its error view, and a tap opens the app at its top. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAppWidgetManager.class)
public class LatestAlbumPhotoWidgetSignedOutTest {
    @Test
    public void updateShowsSignInErrorAndTapOpensAppTop() {
        // The null argument leaves the app signed out, which is the case this test covers.
        AppRun run = new AppRun(null);
        int id = WidgetHost.place(LatestAlbumPhotoWidget.class, 110, 110);

        View view = WidgetHost.update(LatestAlbumPhotoWidget.class, LatestAlbumPhotoWidgetUpdateWorker.class, id);

        TextView message = view.findViewById(R.id.errorMessage);
        assertEquals("Sign in to the app to see this widget.", message.getText().toString());
        view.findViewById(R.id.entireView).performClick();
        // Runs the main looper so the click's pending intent starts its activity before the test
        // reads it.
        AppRun.idle();
        Intent link = Shadows.shadowOf(AppRun.app()).peekNextStartedActivity();
        assertEquals("com.jaldavan.znca://znca/game/4001?p=/&via=LatestAlbumPhotoWidget_Error", link.getDataString());
        run.settle();
    }
}
