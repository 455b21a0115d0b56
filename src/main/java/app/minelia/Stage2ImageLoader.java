/*
 * Callback for the Bankara row's second stage, which is the first setting's second stage. m runs
 * the gradient and then the corner transformation on the received Bitmap and sets the result on
 * stage2ImageView of the captured views.
 */
package app.minelia;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.util.BottomGradientTransformation;
import app.util.RoundedCornerTransformation;

import com.jaldavan.znca.R;

public final class Stage2ImageLoader extends wc.j_2 implements vc.l_2 {
    public final StageScheduleWidgetFactory factory;
    public final float imageWidth;
    public final RemoteViews views;

    public Stage2ImageLoader(StageScheduleWidgetFactory stageScheduleWidgetFactory, float imageWidth, RemoteViews remoteViews) {
        super(1);
        this.factory = stageScheduleWidgetFactory;
        this.imageWidth = imageWidth;
        this.views = remoteViews;
    }

    @Override
    public final Object m(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Bitmap transform = new BottomGradientTransformation(this.factory.context).transform(bitmap);
        // Passes 3 as the second argument, like Stage4ImageLoader and VsStage2ImageLoader;
        // imageWidth is getViewAt's density × 10 value, e.g. 30.0 at density 3.0.
        this.views.setImageViewBitmap(R.id.stage2ImageView, new RoundedCornerTransformation(this.imageWidth, 3).transform(transform));
        return kc.q_2.a;
    }
}
