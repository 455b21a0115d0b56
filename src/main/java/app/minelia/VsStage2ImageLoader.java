/*
 * Callback for the vs row's second stage: it runs the same gradient-then-corner steps as the
 * Bankara loaders and writes the result to stage2ImageView. The vs row's first stage skips this
 * class; getViewAt sets it inline, without rounded corners.
 */
package app.minelia;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.util.BottomGradientTransformation;
import app.util.RoundedCornerTransformation;

import com.jaldavan.znca.R;

public final class VsStage2ImageLoader extends wc.j_2 implements vc.l_2 {
    public final StageScheduleWidgetFactory factory;
    public final float imageWidth;
    public final RemoteViews views;

    public VsStage2ImageLoader(StageScheduleWidgetFactory stageScheduleWidgetFactory, float imageWidth, RemoteViews remoteViews) {
        super(1);
        this.factory = stageScheduleWidgetFactory;
        this.imageWidth = imageWidth;
        this.views = remoteViews;
    }

    @Override
    public final Object m(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Bitmap transform = new BottomGradientTransformation(this.factory.context).transform(bitmap);
        // Shares the second argument 3 and the density × 10 imageWidth with Stage2ImageLoader, so
        // the second-stage images of both layouts are shaped alike.
        this.views.setImageViewBitmap(R.id.stage2ImageView, new RoundedCornerTransformation(this.imageWidth, 3).transform(transform));
        return kc.q_2.a;
    }
}
