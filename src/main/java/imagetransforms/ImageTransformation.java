package imagetransforms;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Crops a service tile's image to a centred square, so every tile shows a square picture whatever
 * the image's aspect ratio.
 */
public final class ImageTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        if (size == source.getWidth() && size == source.getHeight()) {
            return source;
        }
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        if (square != source) {
            source.recycle();
        }
        return square;
    }

    @Override
    public String key() {
        return "square";
    }
}
