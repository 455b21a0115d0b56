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

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import okio.Timeout;
import retrofit2.Response;

import errors.AuthException;
import com.jaldavan.coral.core.network.exception.CoralApiException;
import errors.NetworkErrorType;
import errors.NetworkException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

/**
 * 失敗したコールとSuccess以外のステータスをエラーとして通知するCallAdapterFactory
 */
public final class CoralErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    public static final CoralErrorHandlingCallAdapterFactory.CoralErrorHandlingCallAdapterFactoryCompanion Companion;

    public CoralErrorHandlingCallAdapterFactory() {
        super();
    }
    static {
        Companion = new CoralErrorHandlingCallAdapterFactory.CoralErrorHandlingCallAdapterFactoryCompanion();
        Intrinsics.checkNotNullExpressionValue(CoralErrorHandlingCallAdapterFactory.class.toString(), "CoralErrorHandlingCallAd\u2026ry::class.java.toString()");
    }

    @Override
    public final CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Returns null, so no adapter is made for return types other than b_2.
        if (!Intrinsics.areEqual(getRawType(returnType), Call.class)) {
            return null;
        }
        else if (returnType instanceof ParameterizedType) {
            // A bare b_2 without a type argument is rejected below. Otherwise type argument 0,
            // such as X in b_2<X>, becomes the response type.
            final Type responseType = getParameterUpperBound(0, (ParameterizedType)returnType);
            Intrinsics.checkNotNullExpressionValue(responseType, "responseType");
            return new CoralErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter<Object>(responseType);
        }
        else {
            throw new IllegalStateException("returnType must have generic type".toString());
        }
    }

    public static final class CoralErrorHandlingCallAdapterFactoryCompanion
    {
    }

    public static final class ErrorHandlingCallAdapter<R> implements CallAdapter<R, Call<R>>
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
        public final Type responseType() {
            return this.responseType;
        }

        @Override
        public final Call<R> adapt(final Call<R> call) {
            return new CoralErrorHandlingCallAdapterFactory.ErrorHandlingCall<R>(call);
        }
    }

    public static final class ErrorHandlingCall<T> implements Call<T>
    {
        /**
         * All b_2 methods except j forward directly to this call.
         */
        public final Call<T> delegate;

        public ErrorHandlingCall(final Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Request request() {
            return this.delegate.request();
        }

        @Override
        public final void cancel() {
            this.delegate.cancel();
        }

        @Override
        public final Call<T> clone() {
            return new CoralErrorHandlingCallAdapterFactory.ErrorHandlingCall<>(this.delegate.clone());
        }

        @Override
        public final boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override
        public final boolean isExecuted() {
            return this.delegate.isExecuted();
        }

        @Override
        public final Response<T> execute() throws IOException {
            return this.delegate.execute();
        }

        @Override
        public final Timeout timeout() {
            return this.delegate.timeout();
        }

        @Override
        public final void enqueue(final Callback<T> callback) {
            // The wrapper, not the delegate, is passed as errorCall, so callbacks see the same
            // call object the caller holds.
            this.delegate.enqueue(new CoralErrorHandlingCallAdapterFactory.ErrorHandlingCall.ErrorHandlingCallback<>(callback, this));
        }

        public static final class ErrorHandlingCallback<T> implements Callback<T>
        {
            public final Callback<T> delegateCallback;
            public final Call<T> errorCall;

            public ErrorHandlingCallback(final Callback<T> delegateCallback, final Call<T> errorCall) {
                this.delegateCallback = delegateCallback;
                this.errorCall = errorCall;
            }

            @Override
            public final void onFailure(final Call<T> call, final Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Checked in order: an ApiException passes through as is, an IOException becomes
                // BadNetwork, and anything else becomes Unknown. The last two keep t's message.
                if (t instanceof AuthException) {
                    this.delegateCallback.onFailure(this.errorCall, t);
                    return;
                }
                if (t instanceof IOException) {
                    this.delegateCallback.onFailure(this.errorCall, new NetworkException(NetworkErrorType.BadNetwork, t.getMessage()));
                    return;
                }
                this.delegateCallback.onFailure(this.errorCall, new NetworkException(NetworkErrorType.Unknown, t.getMessage()));
            }

            @Override
            public final void onResponse(final Call<T> call, final Response<T> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // When response.a.g() is false, the response goes to b unchanged rather than as an
                // error, so the caller has to inspect it.
                if (!response.isSuccessful()) {
                    this.delegateCallback.onResponse(this.errorCall, response);
                    return;
                }
                final Object body = response.body();
                validBody: {
                    // A null body fails instanceof and so ends as UnknownResponse.
                    if (body instanceof CoralApiResponse) {
                        final CoralApiStatus status = ((CoralApiResponse)body).getStatus();
                        final CoralApiStatus success = CoralApiStatus.Success;
                        if (status == success) {
                            break validBody;
                        }
                        final CoralApiResponse coralApiResponse = (CoralApiResponse)body;
                        coralApiResponse.getErrorMessage();
                        // For correlation id abc, an error status S and error message m, the text
                        // is "CorrelationId:abc Status:S ErrorMessage:m", where S is the status's
                        // string form.
                        final String message = "CorrelationId:" + coralApiResponse.getCorrelationId() + " Status:" + coralApiResponse.getStatus() + " ErrorMessage:" + coralApiResponse.getErrorMessage();
                        this.delegateCallback.onFailure(this.errorCall, new CoralApiException(coralApiResponse.getStatus(), message));
                        return;
                    }
                    Objects.toString(body);
                    // Any body that is not a CoralApiResponse is reported as a failure with the
                    // fixed message "Unknown response", even though response.a.g() was true.
                    this.delegateCallback.onFailure(this.errorCall, new NetworkException(NetworkErrorType.UnknownResponse, "Unknown response"));
                    return;
                }
                // Only a Success status reaches the caller's b, with the original response.
                this.delegateCallback.onResponse(this.errorCall, response);
            }
        }
    }
}
