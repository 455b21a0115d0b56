/*
 * Completes requests whose Authorization header matches the placeholder "DUMMY" and passes all
 * other requests to chain.b untouched. For a matching request it first starts a token refresh if
 * the stored token is stale. It then rewrites the request with a Bearer header. When the body
 * decodes as a ZenriVoRequest, it also builds a new POST body from that request's id plus the
 * current access token and credential. All token values come from TokenStore.Companion; the module
 * is used only for the isTokenRefreshing check and is handed to TokenRefreshCoroutine.
 */
package coral.network.client;

import android.content.Context;

import auth.TokenInfo;

import com.jaldavan.coral.core.network.CoralApiRetrofitFactory;
import com.jaldavan.coral.core.network.TokenStore;
import com.jaldavan.coral.core.network.api.game.token.ZenriVoRequest;

import java.util.Date;

import od.a0_2;
import od.s_2;
import od.x;
import od.z;

import wc.i_2;
import wc.q_2;

public final class ZenriVoInterceptor implements s_2 {
    public final CoralApiRetrofitFactory module;
    public final Context context;

    public ZenriVoInterceptor(final CoralApiRetrofitFactory module, final Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public final a0_2 a(final td.f_2 chain) {
        x request = chain.f;
        if (i_2.a(request.d.g("Authorization"), "DUMMY")) {
            TokenStore.Companion.getClass();
            final TokenInfo token = TokenStore.Companion.getToken();
            // now is in whole seconds, and the >= makes the expiry moment itself count. With
            // expiresAt 1000, now 999 keeps the token and now 1000 already refreshes.
            final long now = new Date().getTime() / 1000;
            // トークンが期限切れまたは空なら再取得する
            boolean expired = now >= token.getExpiresAt() || dd.j_2.Z0(token.getAccessToken());
            if (expired) {
                final CoralApiRetrofitFactory module = this.module;
                module.getClass();
                // A refresh is launched only when none is running, so requests arriving during a
                // refresh do not start another.
                if (!CoralApiRetrofitFactory.isTokenRefreshing()) {
                    t4.b_2.B(new TokenRefreshCoroutine(module, this.context, null));
                }
            }
            // The token is read again after the possible launch, and accessToken and credential
            // come from two separate getToken calls.
            final String accessToken = TokenStore.Companion.getToken().getAccessToken();
            final String credential = TokenStore.Companion.getToken().getCredential();
            x rebuilt;
            try {
                final ce.e buffer = new ce.e();
                final z body = request.e;
                if (body != null) {
                    body.d(buffer);
                }
                final ld.a_2 json = ld.a_2.d;
                final String content = buffer.t0();
                // An absent body leaves the buffer empty, and content that does not decode as
                // ZenriVoRequest falls to the catch below.
                final ZenriVoRequest zenriVoRequest = (ZenriVoRequest) json.c(o6.a_2.Y(json.b, q_2.c(ZenriVoRequest.class)), content);
                final x.a_2 builder = new x.a_2(request);
                builder.c("Authorization", "Bearer ".concat(accessToken));
                final ZenriVoRequest.Companion companion = ZenriVoRequest.Companion;
                final String id = zenriVoRequest.parameter.id;
                companion.getClass();
                builder.d("POST", ZenriVoRequest.Companion.buildRequestBody(id, accessToken, credential));
                rebuilt = builder.b();
            }
            catch (Exception ex) {
                // Fallback keeps the original method and body and only sets the Bearer header.
                final x.a_2 builder = new x.a_2(request);
                builder.c("Authorization", "Bearer ".concat(accessToken));
                rebuilt = builder.b();
            }
            request = rebuilt;
        }
        return chain.b(request);
    }
}
