/*
 * Runs one of the app's Retrofit service calls (a Java interface whose last parameter is the
 * suspend function's Continuation) from a test and waits for its answer.
 */
package com.jaldavan.coral.core.network;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import testing.AppRun;

final class Calls {
    private Calls() {
    }

    /** The result of call(continuation); a call that fails throws what the app's client threw. */
    @SuppressWarnings("unchecked")
    static <T> T await(Function<Continuation<T>, Object> call) throws Throwable {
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
            Object r = call.apply(continuation);
            if (r != IntrinsicsKt.getCOROUTINE_SUSPENDED()) continuation.resumeWith(r);
        }).start();
        for (int i = 0; i < 300 && !done.isDone(); i++) {
            AppRun.idle();
        }
        try {
            return done.get(1, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            throw e.getCause();
        }
    }
}
