/*
 * Rotates the pixels of image responses passing through OkHttp so that they match the EXIF
 * orientation. When the tag asks for a 90, 180 or 270 degree turn, the image is decoded, rotated
 * and re-encoded as PNG. Responses with no body, no content type or a non-image type pass through
 * unchanged. Because the image body is read fully into memory, every image response is rebuilt
 * with a new body holding the buffered or rotated bytes.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import androidx.exifinterface.media.ExifInterface;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExifRotationInterceptor implements Interceptor {
    // Applies the EXIF orientation of image responses to the pixels
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        MediaType mediaType;
        String type;
        if (body != null && (mediaType = body.contentType()) != null) {
            type = mediaType.type();
        } else {
            type = null;
        }
        // Only the top-level media type is compared, so image/jpeg and image/png both qualify,
        // while a missing type is null and passes through.
        if (!Intrinsics.areEqual(type, "image")) {
            return response;
        }
        // A response body can be consumed only once, so its bytes are kept both for the EXIF read
        // and for the replacement body.
        byte[] bytes = body.bytes();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        int orientation;
        try {
            ExifInterface exif = new ExifInterface(inputStream);
            String attribute = exif.getAttribute("Orientation");
            // A missing or non-numeric Orientation tag is treated as 0, which maps to no rotation.
            if (attribute != null) {
                try {
                    orientation = Integer.parseInt(attribute);
                } catch (NumberFormatException e) {
                    orientation = 0;
                }
            } else {
                orientation = 0;
            }
        } catch (Throwable th) {
            // If the EXIF read fails, the input stream is closed with that error attached and the
            // error propagates to the caller.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(inputStream, th);
            }
        }
        int degrees;
        // EXIF values 3, 6 and 8 map to 180, 90 and 270 degrees; every other value, including 0
        // and 1, gives 0 and keeps the original bytes.
        if (orientation == 3) {
            degrees = 180;
        } else if (orientation == 6) {
            degrees = 90;
        } else if (orientation == 8) {
            degrees = 270;
        } else {
            degrees = 0;
        }
        CloseableKt.closeFinally(inputStream, null);
        Response.Builder builder;
        // Without rotation, the buffered bytes and the original content type are wrapped in a new
        // body, because bytes() consumed the old one.
        if (degrees == 0) {
            builder = response.newBuilder();
            ResponseBody.Companion bodyFactory = ResponseBody.Companion;
            MediaType contentType = body.contentType();
            bodyFactory.getClass();
            builder.body(ResponseBody.create(contentType, bytes));
        } else {
            // The whole image is decoded into memory; quality 100 has no effect for PNG, which is
            // lossless.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ResponseBody rotatedBody;
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate((float) degrees);
                // A 90 or 270 degree turn swaps the dimensions, e.g. a 4000x3000 photo tagged 6
                // becomes 3000x4000.
                Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                        .compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                ResponseBody.Companion bodyFactory = ResponseBody.Companion;
                byte[] rotatedBytes = outputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(rotatedBytes, "output.toByteArray()");
                // The bytes are now PNG whatever the source format was, so both the body media
                // type and the Content-Type header are set to image/png for downstream decoders.
                MediaType contentType = MediaType.get("image/png");
                bodyFactory.getClass();
                rotatedBody = ResponseBody.create(contentType, rotatedBytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(outputStream, th);
                }
            }
            CloseableKt.closeFinally(outputStream, null);
            builder = response.newBuilder();
            builder.body(rotatedBody);
            builder.header("Content-Type", "image/png");
        }
        return builder.build();
    }
}
