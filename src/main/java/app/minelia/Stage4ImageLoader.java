/*
 * Callback for the Bankara row's fourth stage, which is the second setting's second stage. m puts
 * the received Bitmap through the gradient and corner transformations and sets the result on
 * stage4ImageView of the captured views.
 */
package app.minelia;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.util.BottomGradientTransformation;
import app.util.RoundedCornerTransformation;

import com.jaldavan.znca.R;

public final class Stage4ImageLoader extends wc.j_2 implements vc.l_2 {
    public final StageScheduleWidgetFactory factory;
    public final float imageWidth;
    public final RemoteViews views;

    public Stage4ImageLoader(StageScheduleWidgetFactory stageScheduleWidgetFactory, float imageWidth, RemoteViews remoteViews) {
        super(1);
        this.factory = stageScheduleWidgetFactory;
        this.imageWidth = imageWidth;
        this.views = remoteViews;
    }

    @Override
    public final Object m(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Bitmap transform = new BottomGradientTransformation(this.factory.context).transform(bitmap);
        // Passes 3 as the second argument, the same as Stage2ImageLoader. imageWidth holds
        // getViewAt's density × 10 value rather than stageImageWidth.
        this.views.setImageViewBitmap(R.id.stage4ImageView, new RoundedCornerTransformation(this.imageWidth, 3).transform(transform));
        return kc.q_2.a;
    }
}
