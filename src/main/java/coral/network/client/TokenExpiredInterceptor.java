/*
 * Passes the request on once, then reads the response body as gzip text and decodes it as a
 * CoralApiResponse.EmptyResponse. When the decoded status is CoralApiStatus.TokenExpired, the
 * response's field t is overwritten with 401 through reflection. The same response object is
 * returned in every case, so any code that reads t afterwards, as ResponseLogInterceptor does for
 * its event, sees the rewritten value.
 */
package coral.network.client;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlinx.serialization.json.JsonKt;
import kotlin.text.Charsets;
import java.io.IOException;

import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.zip.GZIPInputStream;

import okhttp3.Response;
import okhttp3.Interceptor;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.SerializersKt;

public final class TokenExpiredInterceptor implements Interceptor {
    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        try {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(response.peekBody(Long.MAX_VALUE).bytes())), Charsets.UTF_8), 8192);
            String content;
            try {
                content = TextStreamsKt.readText(reader);
            }
            catch (Throwable e) {
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            CloseableKt.closeFinally(reader, null);
            final Json json = JsonKt.Json(Json.Default, LenientJsonConfigurer.INSTANCE);
            final CoralApiResponse.EmptyResponse emptyResponse = (CoralApiResponse.EmptyResponse)json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(CoralApiResponse.EmptyResponse.class)), content);
            final boolean tokenExpired = (emptyResponse != null) && emptyResponse.status == CoralApiStatus.TokenExpired;
            if (!tokenExpired) {
                return response;
            }
        }
        catch (Exception ex) {
            // Unreadable or non-gzip bodies and decoding failures leave the response untouched.
            return response;
        }
        // APIがトークン期限切れを返した場合はHTTPステータスを401に書き換える
        try {
            final Field declaredField = Response.class.getDeclaredField("code");
            // The field is private to Response, so setAccessible is needed. Any failure here is
            // swallowed and the response returned as it was.
            declaredField.setAccessible(true);
            declaredField.set(response, 401);
        }
        catch (Exception ex) {
            // 書き換えに失敗した場合は元のレスポンスをそのまま返す
        }
        return response;
    }
}
