/*
 * Image transformation that draws the source, through a bitmap shader, into a new bitmap as a
 * rounded rectangle. Types 2 and 3 then paint a strip of radius width back in square on one side.
 * The source is recycled. b builds a string that identifies the radius and the round type.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import helpers.EnumNames;

import zb.c0_2;

// Rounds the corners; round type 2 squares the right edge again, 3 the left edge.
public final class RoundedCornerTransformation implements c0_2 {
    public final float radiusPx;
    public final int roundType;

    public RoundedCornerTransformation(float radiusPx, int roundType) {
        this.radiusPx = radiusPx;
        this.roundType = roundType;
    }

    @Override
    public final Bitmap a(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A fresh bitmap of the same size and config is created, so the source is only read.
        Bitmap roundedBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader paints source pixels at their own coordinates, so each shape drawn with this
        // paint reveals the image underneath.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius is in pixels and applies to both axes of every corner.
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) width, (float) height), this.radiusPx, this.radiusPx, paint);
        if (this.roundType == 2) {
            // The strip spans from width minus radius to the right edge, for example x 184 to 200
            // for width 200 and radius 16. It refills both right corners so only the left ones
            // stay rounded.
            canvas.drawRect(new RectF(((float) width) - this.radiusPx, 0.0f, (float) width, (float) height), paint);
        }
        if (this.roundType == 3) {
            // The strip from x 0 to radius squares both left corners again. Any type other than 2
            // or 3 leaves all four corners rounded.
            canvas.drawRect(new RectF(0.0f, 0.0f, this.radiusPx, (float) height), paint);
        }
        // The source is recycled here, so it must not be used after this call.
        source.recycle();
        return roundedBitmap;
    }

    @Override
    public final String b() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RoundedCornerTransformation(radiusPx=");
        stringBuilder.append(this.radiusPx);
        stringBuilder.append(", roundType=");
        // The round type is written by name, not as its raw int.
        stringBuilder.append(EnumNames.roundTypeName(this.roundType));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
