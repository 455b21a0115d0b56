/*
 * Coroutine body that writes a byte array into an OutputStream supplied when it is invoked. create
 * clones the lambda with the captured saver and data and stores the stream in L$0. invokeSuspend
 * writes and flushes in one step, turns any error into a failure result and rethrows its throwable
 * unchecked.
 */
package app.media;

import java.io.DataOutputStream;
import java.io.OutputStream;

import app.coroutine.Continuation;
import continuation.DebugMetadata;
import continuation.SuspendLambda;
import core.Results;
import core.Unit;
import functions.Function2;
import results.ResultUtils;

@DebugMetadata(c = "com.example.media.core.platform.ImageSaver$Impl$save$2", f = "ImageSaver.kt", l = {}, m = "invokeSuspend")
public final class RawImageWriter extends SuspendLambda implements Function2 {
    public final byte[] $data;
    public Object L$0;
    public final ImageSaver.ImageSaverImpl this$0;

    public RawImageWriter(ImageSaver.ImageSaverImpl imageSaverImpl, byte[] data, Continuation<? super RawImageWriter> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = imageSaverImpl;
        this.$data = data;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RawImageWriter rawImageWriter = new RawImageWriter(this.this$0, this.$data, (Continuation) continuation);
        rawImageWriter.L$0 = value;
        return (Continuation<Unit>) (Continuation) rawImageWriter;
    }

    @Override
    public final Object invoke(Object outputStream, Object continuation) {
        return ((RawImageWriter) (Object) create((OutputStream) outputStream, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // The stream belongs to the caller: the DataOutputStream wrapper is flushed but not
        // closed, so the underlying stream stays open.
        OutputStream outputStream = (OutputStream) this.L$0;
        byte[] data = this.$data;
        Object outcome = Unit.INSTANCE;
        try {
            DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
            dataOutputStream.write(data);
            dataOutputStream.flush();
        } catch (Throwable error) {
            // Any Throwable, including IOException, is captured as a failure value and rethrown
            // below; an empty array writes nothing and succeeds.
            outcome = ResultUtils.failure(error);
        }
        Throwable exception = Results.exceptionOrNull(outcome);
        if (exception != null) {
            throw sneakyThrow(exception);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast performs no check, so an IOException leaves this suspend body unwrapped
        // even though it is not declared.
        throw (T) thrown;
    }
}
