package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import rd.a0;
import rd.b0_2;
import rd.c0_2;
import rd.s_2;
import rd.t_2;

public final class ExifRotationInterceptor implements s_2 {
    // Applies the EXIF orientation of image responses to the pixels
    @Override
    public final a0 a(wd.f_2 chain) {
        a0 response = chain.b(chain.f);
        c0_2 body = response.w;
        t_2 mediaType;
        String type;
        if (body != null && (mediaType = body.g()) != null) {
            type = mediaType.b;
        } else {
            type = null;
        }
        // Only top-level "image" media types are touched. Other responses, and responses without a
        // body, pass through as they are.
        if (!zc.i_2.a(type, "image")) {
            return response;
        }
        // The whole body is read into memory. Both branches below rebuild the body from these
        // bytes.
        byte[] bytes = body.a();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        int orientation;
        try {
            x0.a_2 exif = new x0.a_2(inputStream);
            x0.a_2.b_2 attribute = exif.d("Orientation");
            if (attribute != null) {
                try {
                    // A value that cannot be read counts as 0, meaning no rotation.
                    orientation = attribute.f(exif.f);
                } catch (NumberFormatException e) {
                    orientation = 0;
                }
            } else {
                orientation = 0;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                u4.b_2.k(inputStream, th);
            }
        }
        int degrees;
        // Only EXIF orientations 3, 6 and 8 are plain rotations. Mirrored values such as 2, 5 and
        // 7 stay unrotated.
        if (orientation == 3) {
            degrees = 180;
        } else if (orientation == 6) {
            degrees = 90;
        } else if (orientation == 8) {
            degrees = 270;
        } else {
            degrees = 0;
        }
        u4.b_2.k(inputStream, null);
        a0.a_2 builder;
        // With no rotation, the original bytes and content type are put back unchanged.
        if (degrees == 0) {
            builder = new a0.a_2(response);
            c0_2.a_2 bodyFactory = c0_2.p;
            t_2 contentType = body.g();
            bodyFactory.getClass();
            builder.g = c0_2.a_2.a(contentType, bytes);
        } else {
            // decodeByteArray returns null for bytes it cannot decode, and then getWidth below
            // throws.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            b0_2 rotatedBody;
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate((float) degrees);
                nc.r_2 unit = nc.r_2.a;
                // A 90 or 270 degree turn swaps the dimensions, so 400x300 becomes 300x400.
                Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                        .compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                c0_2.a_2 bodyFactory = c0_2.p;
                byte[] rotatedBytes = outputStream.toByteArray();
                zc.i_2.e(rotatedBytes, "output.toByteArray()");
                t_2 contentType = body.g();
                bodyFactory.getClass();
                rotatedBody = c0_2.a_2.a(contentType, rotatedBytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    u4.b_2.k(outputStream, th);
                }
            }
            u4.b_2.k(outputStream, null);
            builder = new a0.a_2(response);
            builder.g = rotatedBody;
        }
        return builder.a();
    }
}
