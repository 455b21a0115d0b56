/*
 * Darkens the bottom edge of an image for Picasso. It copies the source bitmap into a mutable
 * bitmap and paints over its last offsetDp density-independent pixels a vertical gradient from
 * transparent to black at alpha 180. It then recycles the source and returns the copy.
 */
package app.image;

import com.squareup.picasso.Transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class BottomGradientTransformation implements Transformation {
    public final Context context;
    public final float offsetDp;

    @Override
    public final String key() {
        return "BottomGradientTransformation(offsetDp=" + this.offsetDp + ")";
    }

    public BottomGradientTransformation(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.offsetDp = 20.0f;
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        float density = this.context.getResources().getDisplayMetrics().density;
        // The density scales dp to pixels, e.g. 20 dp at density 2.0 gives a 40 px tall gradient.
        float offsetPx = this.offsetDp * density;
        Bitmap copy = source.copy(source.getConfig(), true);
        int argb = Color.argb(180, 0, 0, 0);
        float height = (float) source.getHeight();
        Canvas canvas = new Canvas(copy);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        // The gradient starts at y = height - offsetPx and ends at the bottom edge, and CLAMP
        // keeps everything above it at the transparent start color, e.g. a 200 px tall image at
        // density 2.0 is shaded only on rows 160 to 200.
        paint.setShader(new LinearGradient(0.0f, height - offsetPx, 0.0f, height, 0, argb, Shader.TileMode.CLAMP));
        canvas.drawPaint(paint);
        // Picasso requires the input to be recycled when a transform returns a different bitmap,
        // and the copy is that different bitmap.
        source.recycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copy, "bitmap");
        return copy;
    }
}
