/*
 * Callback that fills the stage 3 image view of a widget's RemoteViews from a loaded bitmap. It
 * adds a bottom gradient built from the factory's context, then rounds the corners with the stored
 * radius value.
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

public final class Stage3BlurUpdater extends Lambda implements Function1 {
    public final VsScheduleWidgetFactory state;
    public final float blurRadius;
    public final RemoteViews views;

    public Stage3BlurUpdater(VsScheduleWidgetFactory vsScheduleWidgetFactory, float f, RemoteViews remoteViews) {
        super(1);
        this.state = vsScheduleWidgetFactory;
        this.blurRadius = f;
        this.views = remoteViews;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null bitmap fails here, before the views are touched.
        Intrinsics.checkNotNullParameter((Bitmap) obj, "bitmap");
        // Unlike the stage 2 and stage 4 callbacks, this one passes 2 as the second rounding
        // argument; the gradient is applied first.
        this.views.setImageViewBitmap(com.jaldavan.znca.R.id.stage3ImageView, new RoundedCornerTransformation(this.blurRadius, 2).transform(new BottomGradientTransformation(this.state.context).transform((Bitmap) obj)));
        return Unit.INSTANCE;
    }
}
