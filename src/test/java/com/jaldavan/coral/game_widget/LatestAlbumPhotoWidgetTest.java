package com.jaldavan.coral.game_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jaldavan.znca.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import testing.AppRun;
import testing.SignIn;

/**
 * The latest album photo widget, signed in. The system's update runs the worker, which
 * fetches the web token, the bullet token and the LatestAlbumPhoto query from the stand-in, keeps
 * the photo per user and shows it; a tap opens the album page through the app's link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAppWidgetManager.class)
public class LatestAlbumPhotoWidgetTest {
    @Test
    public void updateShowsLatestPhotoAndTapOpensAlbum() {
        AppRun run = SignIn.signIn();
        int id = WidgetHost.place(LatestAlbumPhotoWidget.class, 110, 110);

        View view = WidgetHost.update(LatestAlbumPhotoWidget.class, LatestAlbumPhotoWidgetUpdateWorker.class, id);

        ImageView photo = view.findViewById(R.id.albumImageView);
        assertNotNull("the photo is shown", photo.getDrawable());
        assertTrue(new File(AppRun.app().getFilesDir(), "latest-photo-album-image-u-7a1c3e.png").exists());

        view.findViewById(R.id.entireView).performClick();
        AppRun.idle();
        Intent link = Shadows.shadowOf(AppRun.app()).peekNextStartedActivity();
        assertEquals("com.jaldavan.znca://znca/game/4001?p=/photo_album&via=LatestAlbumPhotoWidget_Default",
                link.getDataString());
        run.settle();
    }
}
