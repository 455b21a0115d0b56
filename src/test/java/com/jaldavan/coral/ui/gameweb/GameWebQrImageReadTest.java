/*
 * Opens the web screen and has the page ask for the check-in QR reader with source photo_library,
 * which must send out a PICK_IMAGES intent. The test writes a PNG of a QR code holding LINK to the
 * cache directory and returns its file URI as the picker result. The app must decode it and load
 * LINK into the web view.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import testing.AppRun;
import testing.SignIn;

/**
 * The page asks for a check-in QR code from the photo library: the app opens the picker,
 * reads the QR code of the picked photo and opens its link in the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameWebQrImageReadTest {
    /**
     * LINK is encoded into the photo and also expected as the loaded URL, which ties both halves
     * together.
     */
    static final String LINK = "https://api.game-service.example/pages/ink/checkin?c=42";

    @Test
    public void qrCodeOfPickedPhotoOpensItsLink() throws Exception {
        AppRun run = GameWebScreens.open(null, "Ink Arena Lounge");
        GameWebScreens.page(run, b -> b.openQRCodeReaderForCheckin("{\"source\":\"photo_library\"}"));
        assertTrue("photo picker opened", SignIn.waitFor(run, () -> !run.external.isEmpty()));
        Intent picker = run.external.get(run.external.size() - 1);
        assertEquals("android.provider.action.PICK_IMAGES", picker.getAction());

        Uri photo = Uri.fromFile(qrPhoto());
        Activity web = run.top();
        // Hands the picker intent back with RESULT_OK and the photo URI as data, as a real pick
        // would.
        Shadows.shadowOf(web).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue("link opened", SignIn.waitFor(run, () -> LINK.equals(GameWebScreens.web(run).getLastLoadedUrl())));
    }

    /** A photo of a QR code on the device. */
    private static File qrPhoto() throws Exception {
        BitMatrix m = new QRCodeWriter().encode(LINK, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // The matrix and the bitmap are both 300 by 300, so each pixel reads its own cell. Set
        // cells become opaque black and the rest opaque white.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        File f = new File(AppRun.app().getCacheDir(), "checkin.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless and ignores the quality value, so the saved pixels match the matrix.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
