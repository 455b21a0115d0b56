/*
 * Shares a game web image. Given a pair of share model and bitmap, it writes the bitmap as a JPEG
 * into the app's external pictures folder and turns that file into a content URI through
 * FileProvider. It then hands model and URI to one of the activity's share methods. If writing the
 * file throws IOException, the URI stays null and nothing is shared.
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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveShareImageAction extends Lambda implements Function1 {
  public SaveShareImageAction(GameWebActivity gameWebActivity) {
    super(1);
    activity = gameWebActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Pair pair = (Pair)obj;
    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
    GameWebShareImageModel gameWebShareImageModel = (GameWebShareImageModel)pair.getFirst();
    Bitmap bitmap = (Bitmap)pair.getSecond();
    Context applicationContext = activity.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
    Uri uri = null;
    Intrinsics.checkNotNullParameter(bitmap, "bmp");
    try {
      // The fixed file name means each share overwrites the previous image.
      File file = new File(applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image.jpg");
      FileOutputStream fileOutputStream = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
      fileOutputStream.close();
      // The authority is the package name plus ".provider". It must match a provider declared for
      // this app, or getUriForFile throws IllegalArgumentException, which the IOException catch
      // does not handle.
      uri = FileProvider.getUriForFile(applicationContext, activity.getApplicationContext().getPackageName() + ".provider", file);
    } catch (IOException unused) {
    }
    if (uri != null) {
      if (Build.VERSION.SDK_INT >= 29) {
        activity.shareImageToTwitter(gameWebShareImageModel, uri);
      } else {
        activity.shareImageToAllApps(gameWebShareImageModel, uri);
      }
    }
    return Unit.INSTANCE;
  }

  public final GameWebActivity activity;
}
