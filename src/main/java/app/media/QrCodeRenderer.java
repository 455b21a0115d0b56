/*
 * Turns a string into a black-and-white QR code bitmap. Impl encodes with ZXing at 740 by 740
 * pixels, with no quiet-zone margin and error-correction level M. It then copies the module matrix
 * pixel by pixel into an ARGB_8888 bitmap. Encoding failures reach the caller as a WriterException
 * thrown unchecked.
 */
package app.media;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

public interface QrCodeRenderer {
    QrCodeRendererCompanion Companion = QrCodeRendererCompanion.instance;

    Bitmap renderQrCode(String contents);

    final class QrCodeRendererCompanion {
        public static final QrCodeRendererCompanion instance = new QrCodeRendererCompanion();
    }

    final class Impl implements QrCodeRenderer {
        @Override
        public final Bitmap renderQrCode(String contents) {
            Map mapOf = MapsKt.mapOf(new Pair(EncodeHintType.MARGIN, 0), new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M));
            BitMatrix encode;
            try {
                encode = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 740, 740, mapOf);
            } catch (WriterException e) {
                throw sneakyThrow(e);
            } catch (Exception e) {
                // Other exceptions from encode are wrapped, so callers only see WriterException.
                throw sneakyThrow(new WriterException(e));
            }
            // Dimensions come from the matrix rather than the requested 740, so the pixel array
            // always matches it. At 740 by 740 it holds 547,600 ints, filled row by row at offset
            // y * width.
            int width = encode.getWidth();
            int height = encode.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Set modules are black, the rest white
                    pixels[offset + x] = encode.get(x, y) ? -16777216 : -1;
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return createBitmap;
        }

        // Rethrows a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is erased, so the cast performs no check and the original throwable propagates;
            // the RuntimeException return type only lets callers write throw sneakyThrow(e).
            throw (T) thrown;
        }
    }
}
