/*
 * Downloads the image at the share model's imageUrl and returns a kc.h_2 pair of its bytes and a
 * rotation in degrees read from EXIF. The URL is opened three times, in this order: a connection
 * for the content length, a stream for EXIF and a stream for the bytes. f makes a fresh instance
 * for the same model, and l runs that instance's q.
 */
package app.gameweb;

import com.jaldavan.coral.core.entity.GameWebShareImageModel;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;

@qc.e(c = "com.jaldavan.coral.ui.gameweb.GameWebViewModel$shareImage$2", f = "GameWebViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShareImageFetchFunction extends qc.i_2 implements vc.p_2 {
    public final GameWebShareImageModel $shareModel;

    public ShareImageFetchFunction(GameWebShareImageModel gameWebShareImageModel, oc.d_2<? super ShareImageFetchFunction> continuation) {
        super(2, (oc.d_2) continuation);
        this.$shareModel = gameWebShareImageModel;
    }

    @Override
    public final oc.d_2<kc.q_2> f(Object obj, oc.d_2<?> continuation) {
        return (oc.d_2<kc.q_2>) (oc.d_2) new ShareImageFetchFunction(this.$shareModel, (oc.d_2) continuation);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        return ((ShareImageFetchFunction) (Object) f(obj, (oc.d_2) continuation)).q(kc.q_2.a);
    }

    @Override
    public final Object q(Object obj) {
        try {
            c5.v_2.H0(obj);
            URL url = new URL(this.$shareModel.imageUrl);
            // getContentLength gives -1 when the server sends no length, which selects the chunked
            // read below.
            int contentLength = url.openConnection().getContentLength();
            // rotation in degrees taken from the image's EXIF orientation
            int rotation = 0;
            try {
                w0.a_2 exif;
                InputStream exifStream = url.openStream();
                // The finally closes this stream whether or not parsing succeeds.
                try {
                    exif = new w0.a_2(exifStream);
                } finally {
                    exifStream.close();
                }
                w0.a_2.b_2 orientationAttribute = exif.d("Orientation");
                // A missing tag leaves orientation at 1 and so rotation at 0.
                int orientation = 1;
                if (orientationAttribute != null) {
                    try {
                        orientation = orientationAttribute.f(exif.f);
                    } catch (NumberFormatException e) {
                        // an unreadable tag counts as the default orientation
                    }
                }
                // Orientations 3 and 4 map to 180, 6 and 7 to 90, 5 and 8 to 270, and 1, 2 or any
                // other value to 0; a tag of 6 returns 90.
                switch (orientation) {
                    case 3:
                    case 4:
                        rotation = 180;
                        break;
                    case 5:
                    case 8:
                        rotation = 270;
                        break;
                    case 6:
                    case 7:
                        rotation = 90;
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // without readable EXIF data the image is not rotated
            }
            DataInputStream stream = new DataInputStream(url.openStream());
            kc.h_2 result;
            try {
                byte[] bytes;
                // With an unknown length the body is copied in 8192-byte chunks until read returns
                // -1; with a known length exactly that many bytes are read, and readFully throws
                // EOFException if the stream ends sooner.
                if (contentLength < 0) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int read;
                    while ((read = stream.read(chunk)) != -1) {
                        buffer.write(chunk, 0, read);
                    }
                    bytes = buffer.toByteArray();
                } else {
                    bytes = new byte[contentLength];
                    stream.readFully(bytes);
                }
                result = new kc.h_2<>(bytes, new Integer(rotation));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    c5.v_2.F(stream, e);
                }
            }
            c5.v_2.F(stream, null);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
