/*
 * Launches a system image picker and keeps the callback that should receive the chosen Uri.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import compat.CompatActivity;
import contracts.StartActivityContract;
import core.KotlinUnitObject;
import dispatch.PickResultCallback;
import functions.UnaryFunction;
import app.gameweb.LoadBitmapFromUri;

public final class ImagePickerLauncher {
    public final androidx.activity.result.d_2 pickerLauncher;
    public UnaryFunction<? super Uri, KotlinUnitObject> onImagePicked;

    public ImagePickerLauncher(CompatActivity activity) {
        this.pickerLauncher = (androidx.activity.result.d_2) activity.registerForResult(new PickResultCallback(8, this), new StartActivityContract());
    }

    public final void pickImage(LoadBitmapFromUri callback) {
        Intent intent;
        // API 33 and newer use the photo picker action, and older levels fall back to the generic
        // pick action. Both are filtered to image types.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent("android.provider.action.PICK_IMAGES");
        } else {
            intent = new Intent("android.intent.action.PICK");
        }
        intent.setType("image/*");
        // Only the latest callback is kept, so a second call made before a result arrives replaces
        // the first.
        this.onImagePicked = callback;
        this.pickerLauncher.a(intent);
    }
}
