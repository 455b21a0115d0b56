/*
 * Image transformation that copies the bitmap and paints a vertical gradient over it. The gradient
 * runs from transparent to dark black across a strip of fixed dp height at the bottom. It recycles
 * the input and returns the new bitmap. b supplies a string that identifies the transformation and
 * its offset.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import zb.c0_2;

// Darkens the bottom strip of the image with a transparent-to-black gradient.
public final class BottomGradientTransformation implements c0_2 {
    public final Context context;
    public final float offsetDp = 20.0f;

    public BottomGradientTransformation(Context context) {
        this.context = context;
    }

    @Override
    public final Bitmap a(Bitmap source) {
        // The dp offset becomes pixels here; at density 2.0 the 20 dp strip is 40 px tall.
        float density = this.context.getResources().getDisplayMetrics().density;
        float offsetInPx = this.offsetDp * density;
        // Canvas needs a mutable bitmap, so a mutable copy is drawn on.
        Bitmap bitmap = source.copy(source.getConfig(), true);
        // Alpha 180 of 255 leaves the bottom edge about 70% black.
        int endColor = Color.argb(180, 0, 0, 0);
        float y0 = ((float) source.getHeight()) - offsetInPx;
        float y1 = (float) source.getHeight();
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        // CLAMP keeps everything above y0 at colour 0, which is fully transparent. Filling the
        // whole canvas therefore darkens only the bottom strip.
        paint.setShader(new LinearGradient(0.0f, y0, 0.0f, y1, 0, endColor, Shader.TileMode.CLAMP));
        canvas.drawPaint(paint);
        // The source is recycled here, so callers must use only the returned bitmap.
        source.recycle();
        return bitmap;
    }

    @Override
    public final String b() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BottomGradientTransformation(offsetDp=");
        stringBuilder.append(this.offsetDp);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
