/*
 * Completes requests whose Authorization header matches the placeholder "DUMMY" and passes all
 * other requests to chain.b untouched. For a matching request it first starts a token refresh if
 * the stored token is stale. It then rewrites the request with a Bearer header. When the body
 * decodes as a ZenriVoRequest, it also builds a new POST body from that request's id plus the
 * current access token and credential. All token values come from NetworkDefaults; the module
 * is used only for the isTokenRefreshing check and is handed to TokenRefreshCoroutine.
 */
package coral.network.client;

import android.content.Context;

import netconfig.NetworkDefaults;

import com.jaldavan.coral.core.network.CoralApiRetrofitFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import java.io.IOException;
import com.jaldavan.coral.core.network.api.game.token.ZenriVoRequest;

import java.util.Date;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okio.Buffer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.SerializersKt;

public final class ZenriVoInterceptor implements Interceptor {
    public final CoralApiRetrofitFactory module;
    public final Context context;

    public ZenriVoInterceptor(final CoralApiRetrofitFactory module, final Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (Intrinsics.areEqual(request.header("Authorization"), "DUMMY")) {
            final NetworkDefaults token = NetworkDefaults.instance;
            // now is in whole seconds, and the >= makes the expiry moment itself count. With
            // expiresAt 1000, now 999 keeps the token and now 1000 already refreshes.
            final long now = new Date().getTime() / 1000;
            // トークンが期限切れまたは空なら再取得する
            boolean expired = now >= token.getExpiresAt() || kotlin.text.StringsKt.isBlank(token.getAccessToken());
            if (expired) {
                final CoralApiRetrofitFactory module = this.module;
                module.getClass();
                // A refresh is launched only when none is running, so requests arriving during a
                // refresh do not start another.
                if (!CoralApiRetrofitFactory.isTokenRefreshing()) {
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new TokenRefreshCoroutine(module, this.context, null));
                }
            }
            // The token is read again after the possible launch, and accessToken and credential
            // come from two separate getToken calls.
            final String accessToken = NetworkDefaults.instance.getAccessToken();
            final String credential = NetworkDefaults.instance.getFirebaseRegistrationToken();
            Request rebuilt;
            try {
                final Buffer buffer = new Buffer();
                final RequestBody body = request.body();
                if (body != null) {
                    body.writeTo(buffer);
                }
                final Json json = Json.Default;
                final String content = buffer.readUtf8();
                // An absent body leaves the buffer empty, and content that does not decode as
                // ZenriVoRequest falls to the catch below.
                final ZenriVoRequest zenriVoRequest = (ZenriVoRequest) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(ZenriVoRequest.class)), content);
                final Request.Builder builder = request.newBuilder();
                builder.header("Authorization", "Bearer ".concat(accessToken));
                final ZenriVoRequest.Companion companion = ZenriVoRequest.Companion;
                final String id = zenriVoRequest.parameter.id;
                companion.getClass();
                builder.method("POST", ZenriVoRequest.Companion.buildRequestBody(id, accessToken, credential));
                rebuilt = builder.build();
            }
            catch (Exception ex) {
                // Fallback keeps the original method and body and only sets the Bearer header.
                final Request.Builder builder = request.newBuilder();
                builder.header("Authorization", "Bearer ".concat(accessToken));
                rebuilt = builder.build();
            }
            request = rebuilt;
        }
        return chain.proceed(request);
    }
}
