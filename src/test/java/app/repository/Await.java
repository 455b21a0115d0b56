/*
 * Runs one of the app's suspend functions from a Java test, off the main thread as the app's
 * coroutines do, and waits for its result while the main looper runs (the repositories write
 * their LiveData there).
 */
package app.repository;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import testing.AppRun;

public final class Await {
    private Await() {
    }

    /** The result of call(continuation); a call that fails throws what the app threw. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Function<Continuation<? super T>, Object> call) throws Throwable {
        CompletableFuture<T> done = new CompletableFuture<>();
        Continuation<T> continuation = new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof kotlin.Result.Failure) {
                    done.completeExceptionally(((kotlin.Result.Failure) result).exception);
                } else {
                    done.complete((T) result);
                }
            }
        };
        new Thread(() -> {
            try {
                Object r = call.apply(continuation);
                if (r != IntrinsicsKt.getCOROUTINE_SUSPENDED()) continuation.resumeWith(r);
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        }).start();
        long end = System.currentTimeMillis() + 30_000;
        while (!done.isDone() && System.currentTimeMillis() < end) {
            AppRun.idle();
        }
        AppRun.idle();
        try {
            return done.get(1, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }
}
