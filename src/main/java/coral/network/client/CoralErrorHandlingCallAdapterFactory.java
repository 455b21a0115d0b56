/*
 * Wraps calls whose declared return type is b_2 so that every outcome reaches the caller's
 * callback in one shape. The factory's a() builds an ErrorHandlingCallAdapter holding the first
 * type argument, and its b() wraps the call in ErrorHandlingCall. That wrapper forwards everything
 * to the delegate except j(), where the callback is wrapped in ErrorHandlingCallback. The callback
 * turns transport failures into CoralClientException and non-Success CoralApiResponse bodies into
 * CoralApiException, always reporting the wrapper as the call.
 */
package coral.network.client;

import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import ee.a0_2;
import ee.b_2;
import ee.c_2;
import ee.d_2;
import ee.e0_2;
import ee.r_2;
import ee.z;

import errors.ApiException;
import errors.CoralApiException;
import errors.CoralClientError;
import errors.CoralClientException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import od.x;

import wc.i_2;

/**
 * 失敗したコールとSuccess以外のステータスをエラーとして通知するCallAdapterFactory
 */
public final class CoralErrorHandlingCallAdapterFactory extends c_2.a_2 {
    public static final CoralErrorHandlingCallAdapterFactory.CoralErrorHandlingCallAdapterFactoryCompanion Companion;

    public CoralErrorHandlingCallAdapterFactory() {
        super();
    }
    static {
        Companion = new CoralErrorHandlingCallAdapterFactory.CoralErrorHandlingCallAdapterFactoryCompanion();
        i_2.e(CoralErrorHandlingCallAdapterFactory.class.toString(), "CoralErrorHandlingCallAd\u2026ry::class.java.toString()");
    }

    @Override
    public final c_2<?, ?> a(final Type returnType, final Annotation[] annotations, final a0_2 retrofit) {
        i_2.f(returnType, "returnType");
        i_2.f(annotations, "annotations");
        i_2.f(retrofit, "retrofit");
        // Returns null, so no adapter is made for return types other than b_2.
        if (!i_2.a(e0_2.f(returnType), b_2.class)) {
            return null;
        }
        else if (returnType instanceof ParameterizedType) {
            // A bare b_2 without a type argument is rejected below. Otherwise type argument 0,
            // such as X in b_2<X>, becomes the response type.
            final Type responseType = e0_2.e(0, (ParameterizedType)returnType);
            i_2.e(responseType, "responseType");
            return new CoralErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter<Object>(responseType);
        }
        else {
            throw new IllegalStateException("returnType must have generic type".toString());
        }
    }

    public static final class CoralErrorHandlingCallAdapterFactoryCompanion
    {
    }

    public static final class ErrorHandlingCallAdapter<R> implements c_2<R, b_2<R>>
    {
        /**
         * The type returned from a(); the factory takes it from the first type argument of the
         * declared return type.
         */
        public final Type responseType;

        public ErrorHandlingCallAdapter(final Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final Type a() {
            return this.responseType;
        }

        @Override
        public final Object b(final r_2 call) {
            return new CoralErrorHandlingCallAdapterFactory.ErrorHandlingCall<Object>(call);
        }
    }

    public static final class ErrorHandlingCall<T> implements b_2<T>
    {
        /**
         * All b_2 methods except j forward directly to this call.
         */
        public final b_2<T> delegate;

        public ErrorHandlingCall(final r_2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public final x c() {
            return this.delegate.c();
        }

        @Override
        public final void cancel() {
            this.delegate.cancel();
        }

        @Override
        public final Object clone() {
            return this.g_5();
        }

        @Override
        public final boolean f() {
            return this.delegate.f();
        }

        @Override
        public final b_2<T> g_5() {
            return this.delegate.g_5();
        }

        @Override
        public final void j(final d_2<T> callback) {
            // The wrapper, not the delegate, is passed as errorCall, so callbacks see the same
            // call object the caller holds.
            this.delegate.j(new CoralErrorHandlingCallAdapterFactory.ErrorHandlingCall.ErrorHandlingCallback<>(callback, this));
        }

        public static final class ErrorHandlingCallback<T> implements d_2<T>
        {
            public final d_2<T> delegateCallback;
            public final b_2<T> errorCall;

            public ErrorHandlingCallback(final d_2<T> delegateCallback, final b_2<T> errorCall) {
                this.delegateCallback = delegateCallback;
                this.errorCall = errorCall;
            }

            @Override
            public final void a(final b_2<T> call, final Throwable t) {
                i_2.f(call, "call");
                i_2.f(t, "t");
                // Checked in order: an ApiException passes through as is, an IOException becomes
                // BadNetwork, and anything else becomes Unknown. The last two keep t's message.
                if (t instanceof ApiException) {
                    this.delegateCallback.a(this.errorCall, t);
                    return;
                }
                if (t instanceof IOException) {
                    this.delegateCallback.a(this.errorCall, new CoralClientException(CoralClientError.BadNetwork, t.getMessage()));
                    return;
                }
                this.delegateCallback.a(this.errorCall, new CoralClientException(CoralClientError.Unknown, t.getMessage()));
            }

            @Override
            public final void b(final b_2<T> call, final z<T> response) {
                i_2.f(call, "call");
                i_2.f(response, "response");
                // When response.a.g() is false, the response goes to b unchanged rather than as an
                // error, so the caller has to inspect it.
                if (!response.a.g()) {
                    this.delegateCallback.b(this.errorCall, response);
                    return;
                }
                final Object body = response.b;
                validBody: {
                    // A null body fails instanceof and so ends as UnknownResponse.
                    if (body instanceof CoralApiResponse) {
                        final CoralApiStatus status = ((CoralApiResponse)body).getStatus();
                        final CoralApiStatus success = CoralApiStatus.Success;
                        if (status == success) {
                            break validBody;
                        }
                        CoralErrorHandlingCallAdapterFactory.Companion.getClass();
                        final CoralApiResponse coralApiResponse = (CoralApiResponse)body;
                        coralApiResponse.getErrorMessage();
                        // For correlation id abc, an error status S and error message m, the text
                        // is "CorrelationId:abc Status:S ErrorMessage:m", where S is the status's
                        // string form.
                        final String message = "CorrelationId:" + coralApiResponse.getCorrelationId() + " Status:" + coralApiResponse.getStatus() + " ErrorMessage:" + coralApiResponse.getErrorMessage();
                        this.delegateCallback.a(this.errorCall, new CoralApiException(coralApiResponse.getStatus(), message));
                        return;
                    }
                    CoralErrorHandlingCallAdapterFactory.Companion.getClass();
                    Objects.toString(body);
                    // Any body that is not a CoralApiResponse is reported as a failure with the
                    // fixed message "Unknown response", even though response.a.g() was true.
                    this.delegateCallback.a(this.errorCall, new CoralClientException(CoralClientError.UnknownResponse, "Unknown response"));
                    return;
                }
                // Only a Success status reaches the caller's b, with the original response.
                this.delegateCallback.b(this.errorCall, response);
            }
        }
    }
}
