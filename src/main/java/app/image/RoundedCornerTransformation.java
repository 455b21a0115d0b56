/*
 * Redraws a bitmap for Picasso with corners rounded by radiusPx pixels. roundType 2 squares off
 * the right-hand corners and 3 the left-hand ones, while any other value rounds all four. The
 * source becomes a clamped BitmapShader painted onto a new bitmap of the same size and config, and
 * the source is then recycled. key() includes both fields, so Picasso caches the results for each
 * radius and type separately.
 */
package app.image;

import com.squareup.picasso.Transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class RoundedCornerTransformation implements Transformation {
    public final float radiusPx;
    public final int roundType;

    public RoundedCornerTransformation(float radiusPx, int roundType) {
        this.radiusPx = radiusPx;
        this.roundType = roundType;
    }

    @Override
    public final String key() {
        StringBuilder sb = new StringBuilder("RoundedCornerTransformation(radiusPx=");
        sb.append(this.radiusPx);
        sb.append(", roundType=");
        sb.append(this.roundType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap createBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, source.config)");
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // Each shape drawn with this paint copies the source pixels lying inside that shape, so
        // the areas cut away at the rounded corners stay unpainted.
        paint.setShader(new BitmapShader(source, tileMode, tileMode));
        RectF rectF = new RectF(0.0f, 0.0f, (float) width, (float) height);
        float radius = this.radiusPx;
        // The same radius on both axes gives circular corners; a radius of at least half the
        // shorter side turns that side into a full semicircle.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        int type = this.roundType;
        // Square off the right or the left corners depending on the round type
        if (type == 2) {
            // Overdrawing a strip one radius wide along the right edge repaints both right corners
            // square, e.g. width 300 and radius 16 fill x from 284 to 300.
            canvas.drawRect(new RectF(((float) width) - radius, 0.0f, (float) width, (float) height), paint);
        }
        if (type == 3) {
            // Likewise, a strip from x 0 to radius squares both left corners.
            canvas.drawRect(new RectF(0.0f, 0.0f, radius, (float) height), paint);
        }
        // The new bitmap replaces the source, which Picasso requires to be recycled once a
        // different bitmap is returned.
        source.recycle();
        return createBitmap;
    }
}
