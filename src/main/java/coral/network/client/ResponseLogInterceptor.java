/*
 * Passes each request to chain.b and always returns that response. For a random sample of requests
 * it also reads the response bytes as gzip text and decodes them as a CoralApiResponseNoResult,
 * using the decoder v_2.l builds from JsonConfigurer. It then logs an AnalyticsEvent.ApiCall.
 * Sampling happens only after chain.b, so the outgoing request is the same whether or not it is
 * logged.
 */
package coral.network.client;

import analytics.event.AnalyticsTracker;
import analytics.event.AnalyticsEvent;

import kotlin.io.CloseableKt;

import com.jaldavan.coral.core.network.api.CoralApiResponseNoResult;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.zip.GZIPInputStream;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonKt;
import kotlin.text.Charsets;

public final class ResponseLogInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Response response = chain.proceed(request);
            String userAgent = request.header("User-Agent");
            // Widget以外からのリクエストのうち約10%だけを記録する
            if (!(userAgent != null && userAgent.contains("Widget"))) {
                // nextInt(100) yields 0 to 99 and only 0 to 9 pass, so about 10 in 100 requests
                // are logged. A null User-Agent also counts as non-Widget.
                if (new Random().nextInt(100) < 10) {
                    // The bytes from response.j().c() are read as gzip through an 8192-char buffer
                    // with the charset dd.a_2.b.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(response.peekBody(Long.MAX_VALUE).bytes())), Charsets.UTF_8), 8192);
                    String content;
                    try {
                        content = TextStreamsKt.readText(reader);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(reader, null);
                    CoralApiResponseNoResult result = null;
                    try {
                        Json json = JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE);
                        result = (CoralApiResponseNoResult) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(CoralApiResponseNoResult.class)), content);
                    } catch (Exception e) {
                        // 解析できないレスポンスはステータスなしで記録する
                    }
                    Integer coralStatus = null;
                    if (result != null) {
                        CoralApiStatus status = result.status;
                        if (status != null) {
                            coralStatus = status.code;
                        }
                    }
                    // coralStatus stays null when decoding failed or the decoded status is null.
                    // The event also carries request.b.j, the difference B minus A, and the
                    // response's field t.
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.ApiCall(request.url().encodedPath(), response.receivedResponseAtMillis() - response.sentRequestAtMillis(), response.code(), coralStatus));
                }
            }
            return response;
        } catch (Throwable t) {
            // sneakyThrow always throws t itself, so this throw is never reached and callers see
            // the original throwable rather than a wrapper.
            throw ResponseLogInterceptor.<RuntimeException>sneakyThrow(t);
        }
    }

    // 宣言されていない検査例外(IOExceptionなど)をそのまま投げ直す
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
