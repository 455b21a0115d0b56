/*
 * Callback that puts a loaded bitmap into the stage 2 image view of a widget's RemoteViews. It
 * first applies a bottom gradient built from the factory's context, then rounds the corners using
 * the stored radius value.
 */
package app.widget;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.image.BottomGradientTransformation;
import app.image.RoundedCornerTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Stage2BlurUpdater extends Lambda implements Function1 {
    public final VsScheduleWidgetFactory state;
    public final float blurRadius;
    public final RemoteViews views;

    public Stage2BlurUpdater(VsScheduleWidgetFactory vsScheduleWidgetFactory, float f, RemoteViews remoteViews) {
        super(1);
        this.state = vsScheduleWidgetFactory;
        this.blurRadius = f;
        this.views = remoteViews;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null bitmap fails here, before any view is changed.
        Intrinsics.checkNotNullParameter((Bitmap) obj, "bitmap");
        // The gradient runs first and the corner rounding second, so the rounding applies to the
        // gradient's output.
        this.views.setImageViewBitmap(com.jaldavan.znca.R.id.stage2ImageView, new RoundedCornerTransformation(this.blurRadius, 3).transform(new BottomGradientTransformation(this.state.context).transform((Bitmap) obj)));
        return Unit.INSTANCE;
    }
}
