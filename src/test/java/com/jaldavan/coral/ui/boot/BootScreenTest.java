package com.jaldavan.coral.ui.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.jaldavan.coral.MainApplication;
import com.jaldavan.coral.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.AppRun;

/** The application starts, the boot screen shows, and with no saved sign-in it routes to the login screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BootScreenTest {
    @Test
    public void applicationStartsAndBootScreenShows() {
        AppRun run = new AppRun(null);
        run.launch();
        assertNotNull("MainApplication.onCreate ran (DI set voiceChatModel)", ((MainApplication) AppRun.app()).voiceChatModel);

        BootActivity boot = (BootActivity) run.started.get(0).get();
        assertNotNull(boot.binding);
        View decor = boot.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The splash: a white mark in the middle of the brand colour.
        assertEquals(Color.WHITE, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
        assertTrue(shot.getPixel(2, shot.getHeight() - 2) != Color.WHITE);

        assertTrue(run.top() instanceof LoginActivity);
    }
}
