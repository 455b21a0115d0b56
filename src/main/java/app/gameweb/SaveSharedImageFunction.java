/*
 * Saves a shared image to a file and hands its content Uri to the activity's share step. The
 * argument is a pair whose p is the GameWebShareImageModel and whose q is the Bitmap. The bitmap
 * is written as JPEG, a Uri is obtained through FileProvider, and the SDK level picks which
 * GameWebActivity share method runs.
 */
package app.gameweb;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.jaldavan.coral.core.entity.GameWebShareImageModel;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kc.h_2;
import kc.q_2;

import vc.l_2;

import wc.j_2;

public final class SaveSharedImageFunction extends j_2 implements l_2 {
    public final GameWebActivity $activity;

    public SaveSharedImageFunction(GameWebActivity gameWebActivity) {
        super(1);
        this.$activity = gameWebActivity;
    }

    @Override
    public final Object m(Object obj) {
        h_2 pair = (h_2) obj;
        GameWebShareImageModel shareModel = (GameWebShareImageModel) pair.p;
        Bitmap bitmap = (Bitmap) pair.q;
        GameWebActivity gameWebActivity = this.$activity;
        Context applicationContext = gameWebActivity.getApplicationContext();
        Uri uri = null;
        try {
            // Every call writes the same file name in the app's external pictures directory, so
            // each save replaces the previous image.
            File file = new File(applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image.jpg");
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
            stream.close();
            // The provider authority is the package name plus ".provider", for example
            // com.example.app.provider.
            uri = FileProvider.a(applicationContext, gameWebActivity.getApplicationContext().getPackageName() + ".provider").b(file);
        } catch (IOException e) {
            // a failed save leaves nothing to share
        }
        if (uri != null) {
            if (Build.VERSION.SDK_INT >= 29) {
                GameWebActivity.shareImageForApi29(gameWebActivity, shareModel, uri);
            } else {
                GameWebActivity.shareImageBeforeApi29(gameWebActivity, shareModel, uri);
            }
        }
        return q_2.a;
    }
}
