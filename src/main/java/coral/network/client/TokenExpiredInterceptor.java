/*
 * Passes the request on once, then reads the response body as gzip text and decodes it as a
 * CoralApiResponse.EmptyResponse. When the decoded status is CoralApiStatus.TokenExpired, the
 * response's field t is overwritten with 401 through reflection. The same response object is
 * returned in every case, so any code that reads t afterwards, as ResponseLogInterceptor does for
 * its event, sees the rewritten value.
 */
package coral.network.client;

import c5.v_2;

import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.zip.GZIPInputStream;

import od.a0_2;
import od.s_2;

import wc.q_2;

public final class TokenExpiredInterceptor implements s_2 {
    @Override
    public final a0_2 a(final td.f_2 chain) {
        final a0_2 response = chain.b(chain.f);
        try {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(response.j().c())), dd.a_2.b), 8192);
            String content;
            try {
                content = t4.b_2.y(reader);
            }
            catch (Throwable e) {
                v_2.F(reader, e);
                throw e;
            }
            v_2.F(reader, null);
            final ld.a_2 json = v_2.l(LenientJsonConfigurer.INSTANCE);
            final CoralApiResponse.EmptyResponse emptyResponse = (CoralApiResponse.EmptyResponse)json.c(o6.a_2.Y(json.b, q_2.b(CoralApiResponse.EmptyResponse.class)), content);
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
            final Field declaredField = a0_2.class.getDeclaredField("t");
            // The field is private to a0_2, so setAccessible is needed. Any failure here is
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
