/*
 * Passes each request to chain.b and always returns that response. For a random sample of requests
 * it also reads the response bytes as gzip text and decodes them as a CoralApiResponseNoResult,
 * using the decoder v_2.l builds from JsonConfigurer. It then logs an AnalyticsEvent.ApiCall.
 * Sampling happens only after chain.b, so the outgoing request is the same whether or not it is
 * logged.
 */
package coral.network.client;

import app.telemetry.event.Analytics;
import app.telemetry.event.AnalyticsEvent;

import c5.v_2;

import com.jaldavan.coral.core.network.api.CoralApiResponseNoResult;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import dd.n_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.zip.GZIPInputStream;

import od.a0_2;
import od.s_2;
import od.x;

import wc.q_2;

public final class ResponseLogInterceptor implements s_2 {
    @Override
    public final a0_2 a(td.f_2 chain) {
        try {
            x request = chain.f;
            a0_2 response = chain.b(request);
            String userAgent = request.d.g("User-Agent");
            // Widget以外からのリクエストのうち約10%だけを記録する
            if (!(userAgent != null && n_2.f1(userAgent, "Widget"))) {
                // nextInt(100) yields 0 to 99 and only 0 to 9 pass, so about 10 in 100 requests
                // are logged. A null User-Agent also counts as non-Widget.
                if (new Random().nextInt(100) < 10) {
                    // The bytes from response.j().c() are read as gzip through an 8192-char buffer
                    // with the charset dd.a_2.b.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(response.j().c())), dd.a_2.b), 8192);
                    String content;
                    try {
                        content = t4.b_2.y(reader);
                    } catch (Throwable e) {
                        v_2.F(reader, e);
                        throw e;
                    }
                    v_2.F(reader, null);
                    CoralApiResponseNoResult result = null;
                    try {
                        ld.a_2 json = v_2.l(JsonConfigurer.INSTANCE);
                        result = (CoralApiResponseNoResult) json.c(o6.a_2.Y(json.b, q_2.b(CoralApiResponseNoResult.class)), content);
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
                    Analytics.Companion.logEvent(new AnalyticsEvent.ApiCall(request.b.j, response.B - response.A, response.t, coralStatus));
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
