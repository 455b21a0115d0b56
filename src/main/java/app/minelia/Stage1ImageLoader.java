/*
 * Callback that receives a loaded Bitmap for the Bankara row's first stage. m applies
 * BottomGradientTransformation and then RoundedCornerTransformation, and stores the result in
 * stage1ImageView of the captured views.
 */
package app.minelia;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.util.BottomGradientTransformation;
import app.util.RoundedCornerTransformation;

import com.jaldavan.znca.R;

public final class Stage1ImageLoader extends wc.j_2 implements vc.l_2 {
    public final StageScheduleWidgetFactory factory;
    public final float imageWidth;
    public final RemoteViews views;

    public Stage1ImageLoader(StageScheduleWidgetFactory stageScheduleWidgetFactory, float imageWidth, RemoteViews remoteViews) {
        super(1);
        this.factory = stageScheduleWidgetFactory;
        this.imageWidth = imageWidth;
        this.views = remoteViews;
    }

    @Override
    public final Object m(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Bitmap transform = new BottomGradientTransformation(this.factory.context).transform(bitmap);
        // RoundedCornerTransformation gets imageWidth, which getViewAt sets to density × 10, and a
        // second argument of 2, as in Stage3ImageLoader; Stage2 and Stage4 pass 3.
        this.views.setImageViewBitmap(R.id.stage1ImageView, new RoundedCornerTransformation(this.imageWidth, 2).transform(transform));
        return kc.q_2.a;
    }
}
