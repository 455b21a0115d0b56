/*
 * Kotlin function object passed to getBitmapCatching for stage 1 of Bankara rows. invoke takes the
 * loaded Bitmap and applies BottomGradientTransformation, built from the factory's context. It
 * then applies RoundedCornerTransformation with the captured radius and 2, and sets the result on
 * stage1ImageView of the captured RemoteViews. It returns Unit, and the factory is used only for
 * its context.
 */
package app.widget;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.image.BottomGradientTransformation;
import app.image.RoundedCornerTransformation;

import com.jaldavan.znca.R;

import kotlin.Unit;

public final class VsStageImageCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VsScheduleWidgetFactory factory;
    public final float radiusPx;
    public final RemoteViews views;

    public VsStageImageCallback(VsScheduleWidgetFactory factory, float radiusPx, RemoteViews views) {
        super(1);
        this.factory = factory;
        this.radiusPx = radiusPx;
        this.views = views;
    }

    @Override
    public final Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;

        Bitmap image1transformed =
                new BottomGradientTransformation(factory.context).transform(bitmap);
        Bitmap round1transformed =
                new RoundedCornerTransformation(radiusPx, 2).transform(image1transformed);

        views.setImageViewBitmap(R.id.stage1ImageView, round1transformed);
        return Unit.INSTANCE;
    }
}
