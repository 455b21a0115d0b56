/*
 * Coroutine body that writes a bitmap as JPEG into an OutputStream supplied when it is invoked.
 * create clones the lambda with the captured bitmap and quality and stores the stream in L$0.
 * invoke chains create with invokeSuspend, which compresses synchronously and finishes without
 * suspending.
 */
package app.media;

import android.graphics.Bitmap;

import java.io.OutputStream;

import app.coroutine.Continuation;
import continuation.DebugMetadata;
import continuation.SuspendLambda;
import core.Unit;
import functions.Function2;
import results.ResultUtils;

@DebugMetadata(c = "com.example.media.core.platform.ImageSaver$Impl$saveAsJpeg$2", f = "ImageSaver.kt", l = {}, m = "invokeSuspend")
public final class JpegBitmapWriter extends SuspendLambda implements Function2 {
    public final Bitmap $bitmap;
    public final int $quality;
    // Holds the OutputStream argument and is set only by create, so invokeSuspend must run on an
    // instance made by create.
    public Object L$0;

    public JpegBitmapWriter(Bitmap bitmap, int quality, Continuation<? super JpegBitmapWriter> continuation) {
        super(2, (Continuation) continuation);
        this.$bitmap = bitmap;
        this.$quality = quality;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        JpegBitmapWriter jpegBitmapWriter = new JpegBitmapWriter(this.$bitmap, this.$quality, (Continuation) continuation);
        jpegBitmapWriter.L$0 = value;
        return (Continuation<Unit>) (Continuation) jpegBitmapWriter;
    }

    @Override
    public final Object invoke(Object outputStream, Object continuation) {
        return ((JpegBitmapWriter) (Object) create((OutputStream) outputStream, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // quality follows Bitmap.compress, 0 to 100; the stream is written here but neither
        // flushed nor closed.
        this.$bitmap.compress(Bitmap.CompressFormat.JPEG, this.$quality, (OutputStream) this.L$0);
        return Unit.INSTANCE;
    }
}
