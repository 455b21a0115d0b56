package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import nc.Unit;

import functions.Function1;

import app.gameweb.LoadQrImageBitmap;
import app.scheduling.UiEventDispatcher;

import zc.Intrinsics;

/**
 * [ActivityResultLauncher] のラッパー。
 * 画像の選択に使用する。
 */
public final class ImagePicker {
    public Function1<? super Uri, Unit> onPicked;
    public final androidx.activity.result.d_2 launcher;

    public ImagePicker(f.d_2 activity) {
        Intrinsics.f(activity, "activity");
        this.launcher = (androidx.activity.result.d_2) activity.p(new UiEventDispatcher(9, this), new d.d_2());
    }

    /**
     * API 33 and up use the system photo picker action; older levels use ACTION_PICK. Both are
     * limited to images.
     */
    public final void launchPicker(LoadQrImageBitmap loadQrImageBitmap) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent("android.provider.action.PICK_IMAGES");
        } else {
            intent = new Intent("android.intent.action.PICK");
        }
        intent.setType("image/*");
        // onPicked is replaced on every launch, so only the latest caller receives the picked
        // image.
        this.onPicked = loadQrImageBitmap;
        this.launcher.a(intent);
    }
}
