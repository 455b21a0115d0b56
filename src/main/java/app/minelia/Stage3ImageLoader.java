/*
 * Callback for the Bankara row's third stage, which is the second setting's first stage. m puts
 * the received Bitmap through the gradient and corner transformations and sets the result on
 * stage3ImageView of the captured views.
 */
package app.minelia;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.util.BottomGradientTransformation;
import app.util.RoundedCornerTransformation;

import com.jaldavan.znca.R;

public final class Stage3ImageLoader extends wc.j_2 implements vc.l_2 {
    public final StageScheduleWidgetFactory factory;
    public final float imageWidth;
    public final RemoteViews views;

    public Stage3ImageLoader(StageScheduleWidgetFactory stageScheduleWidgetFactory, float imageWidth, RemoteViews remoteViews) {
        super(1);
        this.factory = stageScheduleWidgetFactory;
        this.imageWidth = imageWidth;
        this.views = remoteViews;
    }

    @Override
    public final Object m(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Bitmap transform = new BottomGradientTransformation(this.factory.context).transform(bitmap);
        // Uses 2 as the second argument, matching Stage1ImageLoader. The gradient runs first, so
        // the corner transformation receives the gradient bitmap.
        this.views.setImageViewBitmap(R.id.stage3ImageView, new RoundedCornerTransformation(this.imageWidth, 2).transform(transform));
        return kc.q_2.a;
    }
}
