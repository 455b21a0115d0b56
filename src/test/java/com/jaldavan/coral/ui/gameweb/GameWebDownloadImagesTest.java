/*
 * Opens the web screen, makes the pictures directory report free space, and has the page call
 * downloadImages with a JSON object holding two image URLs. It waits for the content resolver to
 * record two inserts and checks that each went to the primary external images collection. Then it
 * waits for the dialog titled by DownloadImages_Success_Dialog_Title.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.provider.MediaStore;

import java.util.List;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowStatFs;

import testing.AppRun;
import testing.SignIn;

/** Images the page asks to download are saved to the gallery (the device has 1 GB free). */
@RunWith(RobolectricTestRunner.class)
public class GameWebDownloadImagesTest {
    @Test
    public void pageImagesAreSavedToTheGallery() {
        AppRun run = GameWebScreens.open(null, "Ink Arena Lounge");
        // The same count is registered for total, free and available blocks, so the whole volume
        // reads as free.
        ShadowStatFs.registerStats(AppRun.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), 262_144, 262_144, 262_144);
        ShadowContentResolver resolver = Shadows.shadowOf(AppRun.app().getContentResolver());
        GameWebScreens.page(run, b -> b.downloadImages("{\"image_urls\":[\"https://api.game-service.example/images/photo-1.png\","
                + "\"https://api.game-service.example/images/weapon-1.png\"]}"));
        // The inserts can arrive after the page call returns, so the count is polled until both
        // show.
        assertTrue("two images saved", SignIn.waitFor(run, () -> resolver.getInsertStatements().size() == 2));
        List<ShadowContentResolver.InsertStatement> saved = resolver.getInsertStatements();
        for (ShadowContentResolver.InsertStatement s : saved) {
            assertEquals(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), s.getUri());
        }
        String done = AppRun.app().getString(R.string.DownloadImages_Success_Dialog_Title);
        assertTrue("saved notice", SignIn.waitFor(run, () -> GameWebScreens.dialogText(run, done)));
    }
}
