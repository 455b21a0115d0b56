/*
 * Response interceptor that runs the request first, then examines the response. Image bodies are
 * read into memory and their EXIF orientation is looked up. The response is then rebuilt with
 * either the same bytes or a rotated re-encoding. Responses that are not images pass through
 * untouched.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import c5.v_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import od.a0_2;
import od.b0_2;
import od.c0_2;
import od.s_2;
import od.t_2;

// Rotates image responses upright according to their EXIF orientation; rotated images are re-encoded as PNG.
public final class ExifRotationInterceptor implements s_2 {

    @Override
    public final a0_2 a(td.f_2 chain) {
        a0_2 response = chain.b(chain.f);
        c0_2 body = response.w;
        t_2 contentType;
        String type;
        if (body != null && (contentType = body.g()) != null) {
            type = contentType.b;
        } else {
            type = null;
        }
        // Anything other than an image, including a missing body or content type, is returned
        // without its body being read.
        if (!wc.i_2.a(type, "image")) {
            return response;
        }
        // Reading the bytes consumes the original body. That is why both branches below attach a
        // new body before returning.
        byte[] bytes = body.c();
        ByteArrayInputStream input = new ByteArrayInputStream(bytes);
        int orientation;
        try {
            w0.a_2 exif = new w0.a_2(input);
            w0.a_2.b_2 attribute = exif.d("Orientation");
            if (attribute != null) {
                try {
                    orientation = attribute.f(exif.f);
                } catch (NumberFormatException e) {
                    // A malformed orientation value is treated as 0, meaning no rotation.
                    orientation = 0;
                }
            } else {
                orientation = 0;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                v_2.F(input, e);
            }
        }
        // EXIF 3 maps to 180, 6 to 90 and 8 to 270 degrees. Every other value, including the
        // mirrored orientations, maps to 0.
        int rotation = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0 : 270 : 90 : 180;
        // The stream is closed with a null cause only after orientation has been read without
        // error.
        v_2.F(input, null);
        a0_2.a_2 builder;
        if (rotation == 0) {
            // Even without rotation the response needs a fresh body, built from the same bytes and
            // media type.
            builder = new a0_2.a_2(response);
            t_2 mediaType = body.g();
            builder.g = c0_2.a_2.a(mediaType, bytes);
        } else {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            b0_2 rotatedBody;
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Matrix mat = new Matrix();
                mat.postRotate((float) rotation);
                // The matrix rotates the full bitmap with filtering; at 90 or 270 degrees a
                // 400x300 image comes out 300x400.
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, mat, true);
                // PNG is lossless, so the quality value of 100 does not affect the output.
                rotated.compress(Bitmap.CompressFormat.PNG, 100, output);
                byte[] rotatedBytes = output.toByteArray();
                t_2 mediaType = body.g();
                rotatedBody = c0_2.a_2.a(mediaType, rotatedBytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    v_2.F(output, e);
                }
            }
            v_2.F(output, null);
            builder = new a0_2.a_2(response);
            builder.g = rotatedBody;
        }
        return builder.a();
    }
}
