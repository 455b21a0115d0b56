/*
 * Launches the system image picker and keeps the handler for the picked Uri. The result callback
 * is registered once, when the picker is constructed.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.gameweb.LoadQrImageBitmap;
import app.scheduling.UiEventDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * [ActivityResultLauncher] のラッパー。
 * 画像の選択に使用する。
 */
public final class ImagePicker {
    public Function1<? super Uri, Unit> onPicked;
    public final ActivityResultLauncher<Intent> launcher;

    public ImagePicker(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // registerForActivityResult must run before the activity reaches STARTED, so construct
        // this during activity setup.
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UiEventDispatcher(9, this));
    }

    public final void launchPicker(LoadQrImageBitmap loadQrImageBitmap) {
        Intent intent;
        // API 33 and later use the photo-picker action, while older versions use ACTION_PICK. Both
        // are limited to image MIME types.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent("android.provider.action.PICK_IMAGES");
        } else {
            intent = new Intent("android.intent.action.PICK");
        }
        intent.setType("image/*");
        // Each launch replaces the previous handler, so only the latest caller's handler is kept.
        this.onPicked = loadQrImageBitmap;
        this.launcher.launch(intent);
    }
}
