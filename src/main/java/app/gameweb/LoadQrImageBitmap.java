/*
 * Turns a picked image Uri into a Bitmap and posts it to the QR selector view model's pickImage
 * channel. A null Uri posts null. Otherwise the image is decoded through the content resolver of
 * the activity's contextHolder, using ImageDecoder on API 29 and later and MediaStore before that,
 * then copied to a mutable RGB_565 bitmap. Each path posts one response before returning.
 */
package app.gameweb;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.media.ContextHolder;

public final class LoadQrImageBitmap extends Lambda<Unit> implements Function1<Uri, Unit> {
    public final QRCodeImageSelectorViewModel model;
    public final GameWebActivity activity;

    public LoadQrImageBitmap(GameWebActivity activity, QRCodeImageSelectorViewModel model) {
        super(1);
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Uri uri) {
        QRCodeImageSelectorViewModel qRCodeImageSelectorViewModel = this.model;
        if (uri == null) {
            qRCodeImageSelectorViewModel.pickImage.postResponse(null);
        } else {
            Bitmap bitmap;
            try {
                ContextHolder contextHolder = this.activity.contextHolder;
                // An unset contextHolder throws inside the try, so it ends in the 1x1 fallback
                // like any decode failure.
                if (contextHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    throw null;
                }
                ContentResolver contentResolver = contextHolder.context.getContentResolver();
                // The copy converts whatever config the decoder produced to RGB_565 and makes it
                // mutable, so the posted bitmap has one format on both API paths.
                bitmap = (Build.VERSION.SDK_INT >= 29
                        ? ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
                        : MediaStore.Images.Media.getBitmap(contentResolver, uri)).copy(Bitmap.Config.RGB_565, true);
                Intrinsics.checkNotNullExpressionValue(bitmap, "if (Build.VERSION.SDK_IN…onfig.RGB_565, isMutable)");
            } catch (Exception e) {
                GameWebActivity.Companion companion = GameWebActivity.Companion;
                // Any failure yields a blank 1x1 bitmap instead
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "{\n                      …88)\n                    }");
            }
            qRCodeImageSelectorViewModel.pickImage.postResponse(bitmap);
        }
        return Unit.INSTANCE;
    }
}
