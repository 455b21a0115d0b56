/*
 * Callback that sets the stage 2 image of the widget RemoteViews from a loaded bitmap. It applies
 * a bottom gradient built with the factory's context, then corner rounding with the stored radius
 * value.
 */
package app.widget;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.image.BottomGradientTransformation;
import app.image.RoundedCornerTransformation;

import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;

public final class Stage2BlurUpdaterCopy extends Lambda implements Function1 {
    public final VsScheduleWidgetFactory state;
    public final float blurRadius;
    public final RemoteViews views;

    public Stage2BlurUpdaterCopy(VsScheduleWidgetFactory vsScheduleWidgetFactory, float f, RemoteViews remoteViews) {
        super(1);
        this.state = vsScheduleWidgetFactory;
        this.blurRadius = f;
        this.views = remoteViews;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fails on a null bitmap before any transformation or view update.
        Intrinsics.checkNotNullParameter((Bitmap) obj, "bitmap");
        // The rounding receives the gradient's output, so reversing these two calls would change
        // the image.
        this.views.setImageViewBitmap(com.jaldavan.znca.R.id.stage2ImageView, new RoundedCornerTransformation(this.blurRadius, 3).transform(new BottomGradientTransformation(this.state.context).transform((Bitmap) obj)));
        return Unit.INSTANCE;
    }
}
